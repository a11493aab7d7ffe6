/*
 * Reacts to ad state results by the ordinal of their status. Ordinal 3 logs a warning and sends
 * one analytics event, ordinal 4 sends another event, and ordinals 6 and 7 close the loader handed
 * in by EmbedAdRenderer. Every other ordinal is ignored.
 */
package ads.embed.web

import java.io.Closeable
import app.download.model.Callback2
import app.diagnostics.util.AnalyticsDispatcher
import app.pipe.ext.embed.binding.MenuItemBinding
import app.crypto.StringCipher
import app.ad.feed.model.AnyAdResult as AdResult

/**
 * The type parameter is not checked, since accept casts each value to AdResult, so feeding this
 * callback any other type throws ClassCastException.
 */
class EmbedStateListener<T>(val adLoader: Closeable?) : Callback2<T> {
    override fun accept(any: T) {
        val arg = any as AdResult
        // Matching on ordinal ties each branch to the declaration order of the status enum, so
        // reordering its constants changes which branch runs.
        when (arg.status.ordinal) {
            3 -> {
                MenuItemBinding.logger().warn(StringCipher.decrypt(byteArrayOf(), 140))
                AnalyticsDispatcher.send(
                    byteArrayOf().apply {
                        for (i in 16 downTo 1) {
                            this[i] = (this[i].toInt() xor this[i - 1].toInt()).toByte()
                        }
                        this[0] = (this[0].toInt() xor 0xb3).toByte()
                    }.toString(Charsets.UTF_8)
                )
            }
            4 -> {
                AnalyticsDispatcher.send(
                    byteArrayOf().apply {
                        for (i in 17 downTo 1) {
                            this[i] = (this[i].toInt() xor this[i - 1].toInt()).toByte()
                        }
                        this[0] = (this[0].toInt() xor 0xa6).toByte()
                    }.toString(Charsets.UTF_8)
                )
            }
            6, 7 -> {
                // With a null loader nothing is closed and the state change is otherwise ignored.
                adLoader?.close()
            }
            else -> {}
        }
    }
}
