package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle

/** Shakes the view sideways, over and over, to draw the eye (a guide's arrow). */
class JitterAnimator(lifecycle: Lifecycle, view: View) : BaseAnimator(lifecycle, view) {
    override fun createAnimator(view: View): Animator {
        val shift = 8f * view.resources.displayMetrics.density
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -shift, shift, -shift, 0f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    view.translationX = 0f
                }
            })
        }
    }
}
