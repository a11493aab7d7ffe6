/*
 * Drives one ObjectAnimator on a view and mirrors its listener callbacks into the inherited state
 * as AnimationState values. Lifecycle pause and resume go straight to the animator, while cancel
 * stops it and drops both the animator and listener references.
 */
package lifecycle.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.crypto.StringCipher as ByteStringDecoder
import core.observable.ObservableData
import androidx.lifecycle.LifecycleOwner as PlayerHost

public class ViewAnimator(
    owner: PlayerHost,
    setup: (state: ObservableData<AnimationState>) -> Unit
) : LifecycleAnimator(owner, setup) {

    private var animator: ObjectAnimator? = null
    /**
     * Each callback wraps its state in animator?.let, so once cancel has cleared animator the
     * emitted value is null instead of a state.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
            state.emit(animator?.let { AnimationState.Cancelled() })
        }

        override fun onAnimationEnd(animation: Animator) {
            animator?.removeListener(this)
            state.emit(animator?.let { AnimationState.Ended(animation) })
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.emit(animator?.let { AnimationState.Repeated() })
        }

        override fun onAnimationStart(animation: Animator) {
            state.emit(animator?.let { AnimationState.Started(animation) })
        }
    }

    override fun cancel() {
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        // Each call builds a new animator with the listener, an accelerate-decelerate curve and
        // the given duration in milliseconds, then starts it at once.
        animator = ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(byteArrayOf(), 248), *values)
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }
   
}
