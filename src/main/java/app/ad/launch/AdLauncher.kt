/*
 * Reports ad events to analytics and starts an ad screen, but only from a host activity that is
 * alive and resumed. trackAdEvent builds a string map from an Attachment and an action, then hands
 * it to AnalyticsDispatcher. launchAdActivity checks the kind of context first, and logs an error
 * through TrackCompat for any context that is not a FragmentActivity. Once an ad is started, its
 * status reports go to StatusLogger, which also records them through TrackCompat.trackError.
 */
package app.ad.launch

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.dialog.AdLauncher as DialogAdLauncher
import app.diagnostics.util.AnalyticsDispatcher
import app.download.model.Callback2
import app.process.TrackCompat
import app.crypto.StringCipher as ByteStringDecoder
import app.ui.transition.model.Attachment
import app.crypto.StringCipher
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The init block runs once, on first use of the object, and its decoded result is thrown away.
 */
object AdLauncher {

    init {
        StringCipher.decode(byteArrayOf(), 169)
    }

    @JvmStatic
    fun trackAdEvent(attachment: Attachment, action: String) {
        val adParams = mutableMapOf<String, String>()
        // A null title is stored as an empty string, so the map never holds a null value. The
        // token and action are stored unchanged.
        adParams[StringCipher.decode(byteArrayOf(), 214)] = attachment.title.orEmpty()
        adParams[StringCipher.decode(byteArrayOf(), 173)] = attachment.token
        adParams[StringCipher.decode(byteArrayOf(), 60)] = action
        AnalyticsDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 91), adParams)
    }

    @JvmStatic
    fun launchAdActivity(context: Context) {
        if (context is FragmentActivity) {
            val activity = context
            // A destroyed, finishing or non-resumed activity is skipped silently, and unlike the
            // non-FragmentActivity branch, nothing is logged.
            if (!activity.isDestroyed && !activity.isFinishing && activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // XOR-chained decoding of the inline bytes
                val bytes = byteArrayOf()
                // The loop walks from the last index down to 1, so each byte is combined with its
                // neighbour before that neighbour changes. Byte 0 is then combined with a fixed
                // number.
                for (index in 8 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (73 xor bytes[0].toInt()).toByte()
                // The params have enabled set to false before they go to DialogAdLauncher.startAd,
                // together with the flag true and StatusLogger as the status callback.
                AdActivity.LaunchParams(String(bytes, Charsets.UTF_8)).apply {
                    enabled = false
                }.also { DialogAdLauncher.startAd(context, it, true, StatusLogger) }
            }
        } else {
            // No ad is launched here, and the error text places the context's toString between two
            // fixed pieces.
            TrackCompat.trackError(StringCipher.decode(byteArrayOf(), 110), ByteStringDecoder.decode(byteArrayOf(), 206) + context + ByteStringDecoder.decode(byteArrayOf(), 199))
        }
    }

    /**
     * The callback casts its argument straight to AdStatus, so any other type throws
     * ClassCastException.
     */
    private object StatusLogger : Callback2<Any> {
        override fun accept(t: Any) {
            val adStatus = t as AdStatus
            val tag = ByteStringDecoder.decode(byteArrayOf(), 235)
            // XOR-chained decoding of the inline bytes
            val bytes = byteArrayOf()
            // The same backward pass runs over 13 bytes, with a different number for byte 0.
            for (index in 12 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (87 xor bytes[0].toInt()).toByte()
            TrackCompat.trackError(tag, String(bytes, Charsets.UTF_8) + StringCipher.decode(byteArrayOf(), 164) + adStatus)
        }
    }
}
