/*
 * Hides the fragment's result image when a FlyAnimator animation ends and, if the fragment's
 * autoClaim flag is set, triggers the action button's click handler as though the user tapped it.
 */
package mirorio.callback

import android.animation.Animator
import android.view.View
import app.ui.feedback.FlyAnimator
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import mirorio.databinding.MirorioBinding

// 动画结束时隐藏结果图片，需要时自动点击操作按钮
internal class AnimationEndListener(private val fragment: MirorioFragment) :
    FlyAnimator.AnimListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // 隐藏结果
        fragment.binding<MirorioBinding>().content.resultImage.visibility = View.INVISIBLE
        // performClick runs the button's own listener, so an automatic claim takes the same path
        // as a manual tap.
        if (fragment.autoClaim) {
            fragment.binding<MirorioBinding>().content.actionButton.performClick()
        }
    }

    override fun update(value: Float) {
    }
}
