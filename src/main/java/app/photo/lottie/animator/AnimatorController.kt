/*
 * Animates a view with an AnimatorSet that plays two infinitely repeating float animators
 * together. The set's lifecycle callbacks go to the channel from eventChannel() as AnimationEvent
 * values. startAnimation builds and starts the set, pause and resume act on the current set, and
 * cancelAnimation stops the set and then drops it.
 */
package app.photo.lottie.animator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.crypto.StringCipher as StringDecoder
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext

class AnimatorController(
    context: CoroutineContext,
    block: ProducerScope<AnimationEvent>.() -> Unit
) : AnimatorBase(context, block) {
    /**
     * This is null before startAnimation and after cancelAnimation; while it is null, pause and
     * resume do nothing and the listener sends null instead of an event.
     */
    private var animatorSet: AnimatorSet? = null
    private var animatorListener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(view: Animator) {
            eventChannel().sendEvent(
                if (animatorSet != null) {
                    AnimationEvent.Start(view)
                } else null
            )
        }

        override fun onAnimationEnd(view: Animator) {
            eventChannel().sendEvent(
                if (animatorSet != null) AnimationEvent.End(view) else null
            )
        }

        override fun onAnimationCancel(view: Animator) {
            eventChannel().sendEvent(
                if (animatorSet != null) {
                    // Cancel and Repeat carry no animator, unlike Start and End.
                    AnimationEvent.Cancel()
                } else null
            )
        }

        override fun onAnimationRepeat(view: Animator) {
            eventChannel().sendEvent(
                if (animatorSet != null) {
                    AnimationEvent.Repeat()
                } else null
            )
        }
    }

    override fun startAnimation(view: View, duration: Long, vararg values: Float) {
        // Each call creates a new set and replaces the stored reference, so pause, resume and
        // cancel reach only the latest set.
        animatorSet = AnimatorSet()
        val firstAnimator = ObjectAnimator.ofFloat(
            view,
            StringDecoder.decode(byteArrayOf(), 34), *values)
        val secondAnimator = ObjectAnimator.ofFloat(
            view,
            StringDecoder.decode(byteArrayOf(), 95), *values)
        animatorSet?.addListener(animatorListener)
        animatorSet?.setDuration(duration)
        // Because the children repeat forever, the set does not end by itself, and End follows
        // only a cancel.
        firstAnimator?.setRepeatCount(ValueAnimator.INFINITE)
        firstAnimator?.setRepeatMode(ValueAnimator.RESTART)
        secondAnimator?.setRepeatCount(ValueAnimator.INFINITE)
        secondAnimator?.setRepeatMode(ValueAnimator.RESTART)
        // Duration and interpolator given to the set override those of both children.
        animatorSet?.setInterpolator(DecelerateInterpolator())
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()

    }

    override fun resumeAnimation() {
        animatorSet?.resume()
    }

    override fun pauseAnimation() {
        animatorSet?.pause()
    }

    override fun cancelAnimation() {
        // cancel runs while the set is still stored and the listener is still attached, so Cancel
        // and then End are sent before the listener is removed.
        animatorSet?.cancel()
        animatorSet?.removeListener(animatorListener)
        animatorSet = null
    }

}
