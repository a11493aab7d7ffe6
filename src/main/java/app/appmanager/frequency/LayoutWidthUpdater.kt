/*
 * Animation listener that resizes the activity's search input to each animated width and requests
 * a new layout.
 */
package app.appmanager.frequency

import android.animation.ValueAnimator
import it.d.xsc.AppManagerActivity

public class LayoutWidthUpdater(
    val filterPopup: AppManagerActivity,
) : ValueAnimator.AnimatorUpdateListener {


    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = filterPopup.searchInput.layoutParams
        // The animated value must be an Int, as ValueAnimator.ofInt produces.
        layoutParams.width = animation.animatedValue as Int
        filterPopup.searchInput.requestLayout()
    }
}
