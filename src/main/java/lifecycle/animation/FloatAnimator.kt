/*
 * Runs a float ValueAnimator across the given values and publishes its progress through the
 * inherited state as AnimationState values. animate and startWithInterpolator each build a fresh
 * animator, attach listeners, then start it, while pause, resume and cancel act on whichever
 * animator is currently held.
 */
package lifecycle.animation

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.dialog.award.result.AdManager
import lifecycle.animation.AnimationState
import core.observable.ObservableData
import androidx.lifecycle.LifecycleOwner as PlayerHost

class FloatAnimator(host: PlayerHost, observer: (ObservableData<AnimationState>) -> Unit) : LifecycleAnimator(host, observer) {
    var animator: ValueAnimator? = null

    override fun animate(view: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        // Listeners are attached before start so that the start callback and the first frame are
        // seen.
        attachListeners()
        animator?.start()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun cancel() {
        animator?.cancel()
        // Clearing the field makes later pause and resume calls do nothing.
        animator = null
    }

    override fun resume() {
        animator?.resume()
    }

    fun attachListeners () {
        // Each frame's value is formatted and wrapped in Tagged, but once the field is null the
        // takeIf fails and the state gets null instead.
        animator?.addUpdateListener { updatedAnimation: ValueAnimator ->
            val animatedValue = updatedAnimation.animatedValue as Float
            state.value = animatedValue.takeIf {
                animator != null
            }?.let {
                AnimationState.Tagged(AdManager.instance.format(it))
            }
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                state.value = AnimationState.Started(animator)
            }
            override fun onAnimationEnd(animator: Animator) {
                state.value = AnimationState.Ended(animator)
            }
            // Cancel and repeat publish nothing, so observers see only Started, Tagged and Ended.
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    /**
     * Builds the animator like animate but also applies the interpolator and start delay before
     * listeners are attached and it starts.
     */
    fun startWithInterpolator (delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        animator?.interpolator = interpolator
        animator?.startDelay = delay
        attachListeners()
        animator?.start()
    }
}
