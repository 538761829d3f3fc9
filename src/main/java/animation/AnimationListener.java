package animation;

/**
 * Start, end, cancel and repeat events of an Animation.
 */
interface AnimationListener {

    void onAnimationStart(Animation animation);

    void onAnimationEnd(Animation animation);

    void onAnimationCancel(Animation animation);

    void onAnimationRepeat(Animation animation);
}
