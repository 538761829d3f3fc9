package animation;

import android.view.View;

/**
 * Creates animations and prepares views for them.
 */
interface AnimationProvider {

    Animation createAnimation();

    void prepare(View view);
}
