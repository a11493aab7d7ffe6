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
    private var animator: Animator? = null

    init {
        lifecycle.addObserver(this)
    }

    protected abstract fun createAnimator(view: View): Animator

    val isRunning: Boolean get() = animator?.isRunning == true

    open fun start() {
        if (animator != null) return
        animator = createAnimator(view).also { it.start() }
    }

    open fun stop() {
        animator?.cancel()
        animator = null
    }

    fun cancel() = stop()

    /** Stops and lets go of the lifecycle: the view is done with this animation. */
    fun dismiss() {
        stop()
        lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        animator?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        animator?.resume()
    }

    override fun onDestroy(owner: LifecycleOwner) = dismiss()
}
