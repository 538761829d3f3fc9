package animation;

import android.view.View;

/**
 * An animation whose fraction runs from 0 to 1 over its duration.
 */
interface Animation {

    void start();

    void setDuration(long duration);

    void setView(View view);

    void addListener(AnimationListener animationListener);

    void addUpdateListener(AnimationUpdateListener updateListener);

    void cancel();

    float getFraction();
}
