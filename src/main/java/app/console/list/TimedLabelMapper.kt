/*
 * Turns a millisecond timestamp into text for an Rx map step: the label, then the TTL text, then a
 * tag chosen by freshness.
 */
package app.console.list

import app.crypto.StringCipher as StringBuilders
import app.crypto.StringCipher as StringCodec
import kotlin.math.abs
import app.crypto.StringCipher as StringDecoder

class TimedLabelMapper(private val ttlSeconds: Long, private val label: String) : io.reactivex.rxjava3.functions.Function<Long, String> {
    override fun apply(t: Long): String {
        // The tag depends on whether the timestamp is still within ttlSeconds of now
        val tag = if (ttlSeconds > 0 && abs(System.currentTimeMillis() - t) / 1000L < ttlSeconds) {
            // With ttlSeconds 60 and t 30 000 ms away on either side, 30 < 60 picks this tag; a
            // TTL of zero or below never does.
            StringCodec.decode(byteArrayOf(), 145)
        } else {
            StringCodec.decode(byteArrayOf(), 199)
        }
        // A TTL of -1 shows as decoded text instead of digits.
        val ttlStr = if (ttlSeconds != -1L) ttlSeconds.toString() else StringDecoder.decode(byteArrayOf(), 110)
        val builder = StringBuilder()
        builder.append(label)
        StringBuilders.appendDecoded(byteArrayOf(), 13, builder, ttlStr)
        return StringBuilders.appendDecodedAndBuild(byteArrayOf(), 111, builder, tag)
    }
}
