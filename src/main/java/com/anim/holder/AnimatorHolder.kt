package com.anim.holder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/** Holds one repeating pulse (a slight grow and shrink) of [duration] ms on the view it is attached to. */
class AnimatorHolder {
    var duration: Long = 1000L
    var animator: Animator? = null

    /** Starts the pulse on [view], ending the one it ran before. */
    fun attach(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f),
        ).apply {
            duration = this@AnimatorHolder.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
