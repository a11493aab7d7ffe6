/*
 * Turns animation state changes into frame updates and callbacks for one flying copy: a pending
 * state's tag is the progress that moves the copy, a running state triggers onAnimationStart, and
 * an ended state removes the copy before onAnimationEnd.
 */
package app.ui.feedback

import app.logging.AdEventLogger
import lifecycle.animation.AnimationState
import app.crypto.StringCipher as StringDecoder
import androidx.lifecycle.Observer

class FlyObserver<T : Any>(
    val flyLambda: FlyLambda,
): Observer<T> {
    override fun onChanged(value: T) {
        (value as AnimationState).run {
            if (isPending()) {
                tag?.let {
                    // Failures in a frame are logged instead of thrown, so later states are still
                    // handled.
                    try {
                        flyLambda.listener?.update(it.toFloat())
                        FlyAnimator.applyFrame(FlyAnimator, flyLambda.imageView, flyLambda.from, flyLambda.to, it.toFloat())
                    } catch (e: Exception) {
                        AdEventLogger.tag(StringDecoder.decode(byteArrayOf(), 141)).error(StringDecoder.decode(byteArrayOf(),87) + e.message)
                    }
                }
            } else if (isRunning()) {
                flyLambda.listener?.onAnimationStart(animator!!)
            } else if (isEnded()) {
                flyLambda.container.removeView(flyLambda.imageView)
                flyLambda.listener?.onAnimationEnd(animator!!)
            }
        }
    }
}
