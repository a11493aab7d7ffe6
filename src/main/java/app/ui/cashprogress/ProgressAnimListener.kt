/*
 * Tracks a cash progress animation and moves a value label so that it stays centred over the
 * current point across two progress bars.
 */
package app.ui.cashprogress

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimListener(
    val layout: CashProgressLayout,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        layout.mProgress.set(progress)

        val arr = IntArray(2)
        with(layout.views) {
            progressBar.getLocationInWindow(arr)
            val x =
                when {
                    // Values up to 30 fall on the first bar. For example, a width of 300 and a max
                    // of 30 put progress 15 at x = 150.
                    progress <= 30 -> (progressBar.width.toFloat() / progressBar.max * progress).toInt()
                    else -> progressBar.width + (secondProgressBar.width.toFloat() / secondProgressBar.max * (progress - 30)).toInt()
                }
            // Adds the bar's window x and subtracts half the label width to centre the label.
            val left = arr[0] + x - valueText.width / 2
            (valueText.layoutParams as? ConstraintLayout.LayoutParams)?.also { lp ->
                lp.marginStart = left
                // Assigning the params back makes the view lay out again with the new margin.
                valueText.layoutParams = lp
            }
        }
    }
}
