package app.ui.dots;

/** A dot whose values its own animator moves (the subclass gives createAnimator). */
public abstract class AnimatedDot extends SpinnerDot {
}
