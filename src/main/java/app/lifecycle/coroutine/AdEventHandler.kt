/*
 * Handles events from a splash ad load by casting each one to an ad result and branching on the
 * ordinal of its type. Ordinals 4, 6 and 7 send a negative result code through the fragment's
 * shared observer. Ordinals 6 and 7 also remove the fragment. Ordinal 3 only makes the ad
 * container's background white and hides the placeholder image. Any other ordinal changes nothing.
 */
package app.lifecycle.coroutine

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import app.base.kit.common.util.ext.Extensions
import app.download.model.Callback2 as Consumer
import app.ad.feed.model.AnyAdResult as AdEvent
import app.logging.AdEventLogger as Logger
import app.crypto.StringCipher as StringCodec

class AdEventHandler(val fragment: SplashAdFragment) : Consumer<Any?> {
    override fun accept(event: Any?) {
        // The cast throws ClassCastException for any other type, so only ad results may reach
        // accept.
        val playerAd = event as AdEvent
        // The debug line is built only when level 1 is loggable, appending the event type to a
        // StringCodec prefix.
        if (Extensions.isLoggable(1)) {
            val text = StringCodec.decode(
                byteArrayOf(),
                245,
            ) + playerAd.type
            Logger.debug(text.toString())
        }
        // The event type is matched by its enum ordinal.
        when (playerAd.type.ordinal) {
            4 -> {
                SplashAdFragment.getObserver(fragment).dispatchResult(-1)
            }

            6 -> {
                SplashAdFragment.getObserver(fragment).dispatchResult(-3)
                SplashAdFragment.showSplashAd(fragment)
            }

            7 -> {
                if (Extensions.isLoggable(3)) {
                    val message = StringCodec.decode(
                        byteArrayOf(),
                        175,
                    ).toString()
                    Logger.warn(message)
                }
                // The code is reported before the fragment is removed, while the fragment is still
                // attached.
                SplashAdFragment.getObserver(fragment).dispatchResult(-2)
                SplashAdFragment.showSplashAd(fragment)
            }

            3 -> {
                val parentView = fragment.onCreateBindingView().adContainer
                val placeholderBackgroundDrawable = ColorDrawable(Color.WHITE)
                parentView.setBackgroundDrawable(placeholderBackgroundDrawable)

                val placeholderImageView = fragment.onCreateBindingView().placeholderImage
                Extensions.hide(placeholderImageView)
            }
        }
    }
}
