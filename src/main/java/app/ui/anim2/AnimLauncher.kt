/*
 * Builds a zoom animation on a view that is tied to a lifecycle owner. It picks one of four
 * animator classes by the ordinal of the fixed ZOOM animation type and hands it a listener that
 * does nothing.
 */
package app.ui.anim2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import lifecycle.animation.FloatAnimator
import lifecycle.animation.LifecycleAnimator
import lifecycle.animation.RepeatingAnimation
import lifecycle.animation.ViewAnimator
import lifecycle.animation.ViewPropertyAnimator
import com.mc.cpyr.lib_common.utils.anim.AnimType

/**
 * 播放缩放动画
 */
fun View.playZoom(
    lifecycleOwner: LifecycleOwner,
    scaleFrom: Float = 1f,
    scaleTo: Float = 1.1f,
    duration: Long = 1000
) {
    val type = AnimType.ZOOM
    val listener = { _: MutableLiveData<*> -> }
    // 按动画类型的序号选择执行器
    val animator: LifecycleAnimator = when (type.ordinal) {
        // Which branch runs depends only on ZOOM's position in AnimType. An ordinal above 3
        // throws.
        0 -> FloatAnimator(lifecycleOwner, listener)
        1 -> ViewAnimator(lifecycleOwner, listener)
        2 -> RepeatingAnimation(lifecycleOwner, listener)
        3 -> ViewPropertyAnimator(lifecycleOwner, listener)
        else -> throw NoWhenBranchMatchedException()
    }
    // Passes scaleFrom twice, so the scale runs from scaleFrom to scaleTo and back. With the
    // defaults that is 1 to 1.1 to 1.
    animator.animate(
        this,
        duration,
        scaleFrom,
        scaleTo,
        scaleFrom
    )
}
