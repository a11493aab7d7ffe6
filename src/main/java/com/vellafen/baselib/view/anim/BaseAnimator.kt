package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A view animation that lives with a lifecycle: [start] runs the animator that [createAnimator] makes,
 * pausing and resuming with the lifecycle, and it is stopped when the lifecycle is destroyed.
 */
abstract class BaseAnimator(private val lifecycle: Lifecycle, protected val view: View) : DefaultLifecycleObserver {
    private val made = lazy { createAnimator(view) }

    /** The animation, made by [createAnimator] when it is first needed. */
    val animator: Animator by made

    init {
        lifecycle.addObserver(this)
    }

    protected abstract fun createAnimator(view: View): Animator

    val isRunning: Boolean get() = made.isInitialized() && animator.isRunning

    open fun start() {
        if (animator.isStarted) return
        animator.start()
    }

    open fun stop() {
        if (made.isInitialized()) animator.cancel()
    }

    fun cancel() = stop()

    /** Stops and lets go of the lifecycle: the view is done with this animation. */
    fun dismiss() {
        stop()
        lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        if (made.isInitialized()) animator.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (made.isInitialized()) animator.resume()
    }

    override fun onDestroy(owner: LifecycleOwner) = dismiss()
}
