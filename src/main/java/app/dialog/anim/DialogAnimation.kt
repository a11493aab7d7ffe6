package app.dialog.anim

import android.transition.Slide
import android.transition.Transition
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

/** How a page slides in (ENTER, slowing down) and out (EXIT, speeding up) over the page that opens it. */
enum class DialogAnimation {
    ENTER,
    EXIT;

    fun slide(edge: Int): Transition = Slide(edge).apply {
        interpolator = if (this@DialogAnimation == ENTER) DecelerateInterpolator() else AccelerateInterpolator()
    }
}
