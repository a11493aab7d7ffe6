package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle

/** Turns the view from [from] to [to] degrees in [duration] ms, over and over (the home header's circle while it scans). */
class RotationAnimator(
    lifecycle: Lifecycle,
    view: View,
    private val duration: Long,
    private val from: Float,
    private val to: Float,
) : BaseAnimator(lifecycle, view) {
    override fun createAnimator(view: View): Animator =
        ObjectAnimator.ofFloat(view, View.ROTATION, from, to).apply {
            duration = this@RotationAnimator.duration
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
        }
}
