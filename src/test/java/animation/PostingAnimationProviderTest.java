/*
 * Checks that cancelling a running animation stops its frames and reports one cancel and one end.
 * Robolectric advances the main looper by fake time: 50 ms of frames, then cancel, then 20 s,
 * twice the duration. A frame still queued or a natural end would then show in the counts.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PostingAnimationProviderTest {

    /**
     * Counters written by the listeners. JUnit makes a new instance per test, so each starts at 0.
     */
    private int updates;
    private int ends;
    private int cancels;

    @Test
    public void cancelStopsFramesAndReportsEndOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Animation animation = new PostingAnimationProvider().createAnimation();
        animation.setView(activity.findViewById(android.R.id.content));
        animation.setDuration(10_000);
        animation.addUpdateListener(a -> updates++);
        animation.addListener(new AnimationListener() {
            @Override public void onAnimationStart(Animation a) { }
            @Override public void onAnimationEnd(Animation a) { ends++; }
            @Override public void onAnimationCancel(Animation a) { cancels++; }
            @Override public void onAnimationRepeat(Animation a) { }
        });

        animation.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        animation.cancel();
        // Snapshot taken right after cancel; any later frame would raise updates above it.
        int updatesAtCancel = updates;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        assertEquals(updatesAtCancel, updates);
        assertEquals(1, cancels);
        // Ends must total exactly one: cancel may not suppress the end event, and the full
        // duration passing may not add a second.
        assertEquals(1, ends);
    }
}
