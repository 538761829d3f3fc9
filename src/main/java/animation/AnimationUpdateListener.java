package animation;

/**
 * Called on every frame of an Animation.
 */
interface AnimationUpdateListener {

    void onAnimationUpdate(Animation animation);
}
