/*
 * Handles an ad result callback. Each result is logged with a decoded label, the caller's suffix
 * and the result itself. For some status ordinals an analytics event is then sent, and the status
 * is always passed on to the next callback. Each text piece is decoded from its own byte array
 * with its own key at call time.
 */
package app.events.dispatch

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as TextDecoder
import app.ad.feed.model.AnyAdResult as AdResult
import app.diagnostics.util.AnalyticsDispatcher
import app.download.model.Callback2
import app.events.binding.MenuItemBinding
import app.crypto.StringCipher as StringDecoder
import shared.text.TextCharsets
import java.nio.charset.Charset

class EventDispatcher<T>(
    @JvmField val constants: PopupScenesViewModel,
    @JvmField val suffix: String,
    @JvmField val next: Callback2<Any?>
) : Callback2<Any> {

    override fun accept(rawResult: Any) {
        // If the callback gets anything other than AdResult, the cast throws ClassCastException,
        // and no log, event or forwarding happens.
        val result = rawResult as AdResult
        val bs = byteArrayOf(-89, -49, -96, -41, -101, -1, -122, -60, -95, -57, -88, -38, -65, -123, -91, -60, -96, -18, -113,
                -30, -121, -67)
        // decodes the label bytes in place
        StringDecoder.decodeInPlace(bs, 212)
        // This one charset turns every decoded byte array into text, both in the log line and in
        // the event names.
        val charset: Charset = TextCharsets.DEFAULT
        MenuItemBinding.instance.logger().log(PopupScenesViewModel.logTag + " " + String(bs, charset) + suffix
                + ByteStringDecoder.decode(byteArrayOf(119, 55, 72, 85, 112, 57, 75, 43, 121, 118, 65, 61, 10), 227) + result)

        // the reported event depends on the status ordinal
        when (result.status.ordinal) {
            // Ordinals 3, 4 and 6 send events with the shared extras from constants. Ordinal 7
            // instead builds params from the result's payload. Any other ordinal sends nothing.
            3 -> {
                val bs2 = byteArrayOf(31, 64, 48, 95, 47, 90, 42, 117, 19, 102, 8, 107, 31, 118, 25, 119, 40, 68, 33, 87, 50, 94, 1,
                        99, 6, 96, 15, 125, 24, 71, 38, 66, 29, 110, 6, 105, 30)
                AnalyticsDispatcher.dispatchEvent(TextDecoder.decode(bs2, 93, bs2, charset), constants.getExtras())
            }
            4 -> {
                val bs2 = byteArrayOf(-33, -128, -16, -97, -17, -102, -22, -75, -45, -90, -56, -85, -33, -74, -39, -73, -24,
                        -124, -31, -105, -14, -98, -63, -93, -58, -96, -49, -67, -40, -121, -26, -126, -35, -66, -46,
                        -69, -40, -77)
                AnalyticsDispatcher.dispatchEvent(TextDecoder.decode(bs2, 157, bs2, charset), constants.getExtras())
            }
            6 -> {
                val bs2 = byteArrayOf(7, 88, 40, 71, 55, 66, 50, 109, 11, 126, 16, 115, 7, 110, 1, 111, 48, 92, 57, 79, 42,
                        70, 25, 123, 30, 120, 23, 101, 0, 95, 62, 90, 5, 102, 10, 101, 22, 115)
                AnalyticsDispatcher.dispatchEvent(TextDecoder.decode(bs2, 69, bs2, charset), constants.getExtras())
            }
            7 -> {
                AnalyticsDispatcher.dispatchEvent(StringDecoder.decodeText15(), constants.buildParams(result.payload))
            }
            else -> {}
        }

        // This runs after the when for every status, so next gets each result's status whether or
        // not an event was sent.
        next.accept(result.status)
    }
}
