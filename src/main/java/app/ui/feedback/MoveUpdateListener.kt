/*
 * Moves an icon in a straight line between two parent-relative bounds on every animator frame, and
 * forwards the raw progress to an optional callback.
 */
package app.ui.feedback

import android.animation.ValueAnimator
import android.widget.ImageView

class MoveUpdateListener(
    val progressCallback: Logger.AnimationCallback?,
    val iconView: ImageView,
    val startBounds: Logger.ViewBounds,
    val endBounds: Logger.ViewBounds,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires a float animator. For example, at progress 0.5 with a start left of 40
        // and an end left of 240, x becomes 40 + 200*0.5 = 140.
        val progress = animation.animatedValue as Float
        progressCallback?.update(progress)

        // 计算位移
        val deltaX = endBounds.left - startBounds.left
        val deltaY = endBounds.top - startBounds.top

        // 更新图片位置
        iconView.x = (startBounds.left + deltaX * progress).toFloat()
        iconView.y = (startBounds.top + deltaY * progress).toFloat()
    }
}
