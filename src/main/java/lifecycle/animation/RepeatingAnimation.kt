/*
 * Runs two ObjectAnimators on one view together inside an AnimatorSet and reports the set's
 * lifecycle through the inherited state. Both children repeat forever in restart mode, so the set
 * does not finish by itself and is stopped only through cancel. A single listener maps set
 * callbacks to AnimationState values and publishes null whenever animatorSet is already cleared.
 */
package lifecycle.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import lifecycle.animation.AnimationState
import core.observable.ObservableData
import androidx.lifecycle.LifecycleOwner as PlayerHost
import app.crypto.StringCipher

class RepeatingAnimation(host: PlayerHost, observer: (ObservableData<AnimationState>) -> Unit) : LifecycleAnimator(host, observer) {
    var animatorSet: AnimatorSet? = null

    /**
     * Each callback checks animatorSet, so a callback that arrives after cancel has cleared the
     * field publishes null instead of a state.
     */
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            state.value = animatorSet?.let {
                AnimationState.Started(animator)
            }
        }

        override fun onAnimationEnd(animator: Animator) {
            state.value = animatorSet?.let {
                AnimationState.Ended(animator)
            }
        }

        override fun onAnimationCancel(animator: Animator) {
            state.value = animatorSet?.let {
                AnimationState.Cancelled()
            }
        }

        override fun onAnimationRepeat(animator: Animator) {
            state.value = animatorSet?.let {
                AnimationState.Repeated()
            }
        }
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()
        // Both animators share the same values and view, each driving a property whose name comes
        // from StringCipher.decode.
        val firstAnimator = ObjectAnimator.ofFloat(view, StringCipher.decode(byteArrayOf(), 150), *values)
        val secondAnimator = ObjectAnimator.ofFloat(view, StringCipher.decode(byteArrayOf(), 205), *values)
        animatorSet?.addListener(listener)
        // A duration set on the AnimatorSet is applied to each child animator.
        animatorSet?.duration = duration
        firstAnimator?.repeatCount = ObjectAnimator.INFINITE
        firstAnimator?.repeatMode = ObjectAnimator.RESTART
        secondAnimator?.repeatCount = ObjectAnimator.INFINITE
        secondAnimator?.repeatMode = ObjectAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        // play with with starts both children at the same moment.
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun cancel() {
        // The set is cancelled while the field is still set, so the cancel and end callbacks it
        // fires publish Cancelled and Ended before the field is cleared.
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    /**
     * Does nothing when no set is held.
     */
    override fun resume() {
        animatorSet?.resume()
    }
}
