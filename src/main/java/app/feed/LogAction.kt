package app.feed

import app.core.ui.feed.log.FeedLogs
import kotlin.jvm.internal.Lambda
import app.crypto.StringCipher as StringCodec

/** Logs an event message ending with the given number in brackets. */
object LogAction : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(index: Int) {
        val logger = FeedLogs.logger()
        // XOR-chain decode of the obfuscated text
        val bytes = byteArrayOf()
        var i = 18
        while (i >= 1) {
            val previous = i - 1
            bytes[i] = (bytes[i].toInt() xor bytes[previous].toInt()).toByte()
            i = previous
        }
        bytes[0] = (27 xor bytes[0].toInt()).toByte()
        logger.log(
            StringBuilder().append(String(bytes, Charsets.UTF_8))
                .append(StringCodec.decode(byteArrayOf(11, 80), 43))
                .append(index)
                .append(']')
                .toString()
        )
    }
}
