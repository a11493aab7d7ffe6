/*
 * Logs each ad status update with its source. Some ordinals then start or stop AdLoadTimer for the
 * current home ad key. Others report an event or pass true to result. Any other status, and null,
 * is only logged.
 */
package app.data.status

import app.download.model.Callback2 as Consumer
import app.data.ad.timer.AdLoadTimer
import app.data.log.Logger
import app.stat.event.EventReporter
import app.util.call.bridge.CallBridge
import app.crypto.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class StatusHandler<T>(
    private val `$this`: SecurityCheckViewModel2,
    private val source: String,
    private val result: Consumer<Boolean>
) : Consumer<AdStatus> {
    override fun accept(status: AdStatus?) {
        val tag = StringCipher.decode(byteArrayOf(), 86)
        // the first part of the message is decoded in place
        val bytes = byteArrayOf()
        var index = 5
        // Runs from the highest index down so each byte is combined with its predecessor before
        // that predecessor itself changes.
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (27 xor bytes[0].toInt()).toByte()
        Logger.log(
            tag,
            String(bytes, Charsets.UTF_8) + StringCipher.decode(byteArrayOf(), 197) + source +
                StringCipher.decode(byteArrayOf(), 2) + status
        )
        // A null status stops after logging, so result is not called.
        if (status != null) {
            // branches on the AdStatus ordinal
            when (status.ordinal) {
                3 -> AdLoadTimer.markStart(`$this`.homeAdProvider.currentAd().key)

                4 -> AdLoadTimer.markEnd(`$this`.homeAdProvider.currentAd().key)

                // Reports the current ad key to EventReporter before result gets true, so the
                // event goes out first.
                6 -> {
                    val adKey = `$this`.homeAdProvider.currentAd().key
                    val params = CallBridge.newParams(byteArrayOf(), 123, adKey)
                    params.put(StringCipher.decode(byteArrayOf(), 183), adKey)
                    CallBridge.submitParams(byteArrayOf(), 18, EventReporter, params)
                    result.accept(true)
                }

                7 -> result.accept(true)

                else -> {}
            }
        }
    }
}
