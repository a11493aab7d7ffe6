/*
 * Hides the flying image when its animation ends, and while auto lottery is on it clicks the spin
 * button so the next spin starts by itself.
 */
package app.lottery.ui

import android.animation.Animator
import android.view.View
import app.ui.feedback.FlyAnimator
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryAnimEndListener(private val fragment: LotteryFragment) :
    FlyAnimator.AnimListener {

    override fun update(value: Float) {}

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        fragment.binding.imageView.visibility = View.INVISIBLE
        if (fragment.isAutoLotteryEnabled) {
            fragment.binding.actions.spinButton.performClick()
        }
    }
}
