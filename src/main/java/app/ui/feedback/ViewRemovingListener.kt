/*
 * Animator listener that removes the flying icon from its parent when the animation ends and then
 * calls the optional end callback. That callback receives the stored animator rather than the one
 * passed in, and an optional start callback receives the start event.
 */
package app.ui.feedback

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class ViewRemovingListener(
    val parent: ViewGroup,
    val icon: ImageView,
    val endCallback: Logger.AnimationCallback?,
    val animator: ValueAnimator,
    val startCallback: Logger.AnimationCallback?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        startCallback?.onStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        // 动画结束，从父布局中移除图片
        parent.removeView(icon)
        endCallback?.onEnd(animator)
    }

    /**
     * Nothing happens here. The framework still calls onAnimationEnd after a cancel, so the icon
     * is removed anyway.
     */
    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
