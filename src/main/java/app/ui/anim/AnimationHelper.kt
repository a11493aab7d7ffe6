/*
 * Creates a JitterAnimator bound to the given lifecycle and view, and starts it before returning
 * it.
 */
package app.ui.anim

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

fun createJitterAnimator(
    view: View,
    lifecycle: Lifecycle
): BaseAnimator {
    val animator = JitterAnimator(lifecycle, view)
    animator.start()
    return animator
}
