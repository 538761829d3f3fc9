/*
 * Adapts a platform ValueAnimator running from 0 to 1 to the Animation interface. AnimatorWrapper
 * forwards start, duration, target and cancel straight to the animator. AnimatorListenerBridge and
 * an inner update listener translate callbacks so that listeners receive the wrapper instead of
 * the raw Animator. prepare gives the view's property animator the default interpolator of a
 * ValueAnimator, creating it on first use and reusing it afterwards.
 */
package animation;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

class ValueAnimatorProvider implements AnimationProvider {
    /**
     * Filled lazily by prepare, then shared by every view this provider prepares.
     */
    private TimeInterpolator interpolator;

    @Override
    public Animation createAnimation() {
        return new AnimatorWrapper(ValueAnimator.ofFloat(0, 1));
    }

    static class AnimatorWrapper implements Animation {

        final
        Animator animator;

        public AnimatorWrapper(final Animator animator) {
            this.animator = animator;
        }

        @Override
        public void start() {
            animator.start();
        }

        @Override
        public void setDuration(long duration) {
            animator.setDuration(duration);
        }

        @Override
        public void setView(View view) {
            animator.setTarget(view);
        }

        @Override
        public void addListener(AnimationListener animationListener) {
            // Each call adds a new bridge, so registering one listener twice delivers each event
            // twice.
            animator.addListener(new AnimatorListenerBridge(animationListener, this));
        }

        @Override
        public void addUpdateListener(final AnimationUpdateListener listener) {

            // createAnimation always passes a ValueAnimator, so this branch runs for every
            // animation it creates; any other Animator gets no update callback.
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Hands listeners the wrapper, so calling getFraction on it reads this
                        // animator's animated fraction.
                        listener.onAnimationUpdate(AnimatorWrapper.this);
                    }
                });

            }
        }

        @Override
        public void cancel() {
            animator.cancel();

        }

        @Override
        public float getFraction() {
            // The cast holds for animations from createAnimation; another Animator type here would
            // throw ClassCastException.
            return  ((ValueAnimator) animator).getAnimatedFraction();
        }
    }

    /**
     * Turns each Animator callback into the matching AnimationListener call, passing the wrapper
     * given at construction instead of the Animator.
     */
    static class AnimatorListenerBridge implements Animator.AnimatorListener{
        final AnimationListener animationListener;
        final Animation animation;

        public AnimatorListenerBridge(AnimationListener animationListener, Animation animation) {
            this.animationListener = animationListener;
            this.animation = animation;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            animationListener.onAnimationCancel(animation);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            animationListener.onAnimationEnd(animation);
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            animationListener.onAnimationRepeat(animation);
        }

        @Override
        public void onAnimationStart(Animator animator) {
            animationListener.onAnimationStart(animation);
        }
    }

    @Override
    public void prepare(View view) {
        if (interpolator == null) {
            // A throwaway ValueAnimator supplies the platform's default interpolator.
            interpolator = new ValueAnimator().getInterpolator();
        }
        view.animate().setInterpolator(interpolator);
    }
}
