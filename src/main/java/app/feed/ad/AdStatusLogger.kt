/*
 * Serves as the status callback that AdNavigator passes to AdLauncher. It logs every status as a
 * tracked error. The message is a fixed prefix, a separator and the status text, and a null status
 * appears as "null".
 */
package app.feed.ad

import app.core.common.log.Logger
import app.download.model.Callback2
import app.crypto.StringCipher as TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : Callback2<AdStatus> {
    override fun accept(status: AdStatus?) {
        val tag = TextDecoder.decode(byteArrayOf(), 0)
        // Decodes the inline message prefix in place
        val bytes = byteArrayOf()
        for (i in 12 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (87 xor bytes[0].toInt()).toByte()
        Logger.trackError(
            tag,
            String(bytes, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(), 46) + status
        )
    }
}
