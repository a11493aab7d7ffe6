/*
 * Turns an ad result into DialogListener calls: it logs the status, stores the slot payload in
 * DialogEventStore, then dispatches on the status ordinal. The result must be an AnyAdResult whose
 * value is an AdSlotConfig, or a cast throws before any listener method runs.
 */
package app.dialog.listener

import app.download.model.Callback2
import app.ad.feed.model.AnyAdResult as AdResult
import ad.mediation.config.AdSlotConfig
import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher as StringDecoder
import app.logging.AdEventLogger

class DialogEventConsumer<T>(
    private val listener: DialogListener
) : Callback2<T> {

    override fun accept(t: T) {
        val state = t as AdResult

        val l1 = AdEventLogger.create(StringDecoder.decode(byteArrayOf(), 87))
        l1.log(TextDecoder.decode(byteArrayOf(), 12) + state.status + "]")

        // The payload is stored before dispatch, so listener methods can read the new value.
        DialogEventStore.lastData = (state.value as AdSlotConfig).payload

        val l2 = AdEventLogger.create(StringDecoder.decode(byteArrayOf(), 87))
        l2.log(TextDecoder.decode(byteArrayOf(), 155) + DialogEventStore.lastData + "]")

        // Dispatch by the status's position in its enum.
        when (state.status.ordinal) {
            0 -> listener.onShow()
            1 -> listener.onLoadSuccess()
            2 -> listener.onCancel()
            // Ordinal 3 shares onLoadSuccess with ordinal 1, and ordinals above 7 reach no branch.
            3 -> listener.onLoadSuccess()
            4 -> listener.onClick()
            5 -> listener.onConfirm()
            6 -> listener.onClose()
            7 -> listener.onError(TextDecoder.decode(byteArrayOf(), 177))
        }
    }
}
