/*
 * Animates a fraction from 0 to 1 by reposting a Runnable on a View about every 16 ms, measuring
 * elapsed time with the view's drawing time. createAnimation returns a fresh PostingAnimation on
 * each call, and prepare leaves the view untouched. A view must be set before start, because
 * start, each frame and a cancel after start all use it. Each frame sets the fraction and tells
 * update listeners, then either ends the run or posts itself again.
 */
package animation;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

class PostingAnimationProvider implements AnimationProvider {

    @Override
    public Animation createAnimation() {
        return new PostingAnimation();
    }

    @Override
    public void prepare(View view) {

    }

    private static class PostingAnimation implements Animation {
        View view;
        List<AnimationListener> listeners = new ArrayList<AnimationListener>();
        List<AnimationUpdateListener> updateListeners = new ArrayList<AnimationUpdateListener>();
        /**
         * In milliseconds, matching getDrawingTime, so the default run lasts 200 ms.
         */
        private long duration = 200;
        private long startTime;
        private float fraction = 0;
        private boolean started = false;
        private boolean ended = false;

        @Override
        public void start() {
            if (!started) {
                started = true;
                notifyStart();
                fraction = 0;
                startTime = getCurrentTime();
                // The first frame is posted 16 ms later rather than run now, so getFraction reads
                // 0 until then.
                view.postDelayed(frameCallback, 16);
            }
        }

        @Override
        public void setDuration(long duration) {
            // Ignored once started, so a running frame loop never sees its divisor change.
            if (!started) {
                this.duration = duration;
            }
        }

        @Override
        public void setView(View view) {
            this.view = view;
        }

        @Override
        public void addListener(AnimationListener animationListener) {
            listeners.add(animationListener);
        }

        @Override
        public void addUpdateListener(AnimationUpdateListener updateListener) {
            updateListeners.add(updateListener);
        }

        @Override
        public void cancel() {
            if (!ended) {
                ended = true;
                // Cancelling before start reports only end, not cancel. A running animation's
                // pending frame is dropped, so no update or end follows.
                if(started){
                    view.removeCallbacks(frameCallback);
                    notifyCancel();
                }
                notifyEnd();
            }
        }

        @Override
        public float getFraction() {
            return fraction;
        }

        private void notifyUpdate(){
            // Listeners are called from the last added to the first, and start, end and cancel use
            // the same reverse order.
            for (int i = updateListeners.size() - 1; i >= 0; i--) {
                updateListeners.get(i).onAnimationUpdate(this);
            }
        }

        private void notifyStart(){
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onAnimationStart(this);
            }
        }

        private void notifyEnd(){
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onAnimationEnd(this);
            }
        }

        private void notifyCancel(){
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onAnimationCancel(this);
            }
        }

        /**
         * getDrawingTime is in milliseconds, so startTime, frame times and duration share one
         * unit.
         */
        private long getCurrentTime() {
            return view.getDrawingTime();
        }

        private Runnable frameCallback = new Runnable() {
            @Override
            public void run() {
                long currentTime = getCurrentTime();
                // Example: startTime 1000, current 1100 and duration 200 give 100 / 200 = 0.5.
                // With duration 0, any positive elapsed time gives infinity, which the next check
                // caps at 1.
                float frac = (currentTime - startTime) * 1.0f / duration;
                // A view with no parent counts as finished, so the loop stops instead of reposting
                // on a detached view.
                if (frac > 1 || view.getParent() == null) {
                    frac = 1;
                }
                fraction = frac;
                notifyUpdate();
                // Update listeners have already seen fraction 1 when end listeners fire, and
                // setting ended makes a later cancel do nothing.
                if (fraction >= 1) {
                    ended = true;
                    notifyEnd();
                } else {
                    view.postDelayed(this, 16);
                }
            }
        };
    }
}
