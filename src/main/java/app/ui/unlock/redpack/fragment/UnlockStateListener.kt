/*
 * Receives ad results for an UnlockRedPackFragment. It logs each result, forwards its status to
 * the fragment's primaryStatusObserver, and closes the fragment for status ordinals 4, 6 and 7.
 */
package app.ui.unlock.redpack.fragment

import app.download.model.Callback2
import app.ad.feed.model.AnyAdResult as AdResult
import app.core.events.ConfigUtils
import app.crypto.StringCipher

class UnlockStateListener<T : Any?>(
    @JvmField val controller: UnlockRedPackFragment
) : Callback2<T> {
    override fun accept(result: T) {
        // Despite the generic T, only AdResult values work; null or any other type throws here.
        val adResult = result as AdResult
        val logger = ConfigUtils.getFourthHandle()
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 244))
        // Undo the chained XOR encoding of the bytes
        val bytes = byteArrayOf()
        for (i in 6 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (5 xor bytes[0].toInt()).toByte()
        // The log line is the prefix text, then ':', then the result's own string form.
        logger.log(builder.append(String(bytes, Charsets.UTF_8)).append(':').append(adResult).toString())
        // Forwarded before any close, so the observer also receives closing statuses.
        controller.primaryStatusObserver.accept(adResult.status)
        // Close the page for the finishing ad states
        when (adResult.status.ordinal) {
            // Ordinals 4, 6 and 7 close through the fragment class's closeFragment; all other
            // statuses keep the page open.
            4 -> UnlockRedPackFragment.closeFragment(controller)
            6, 7 -> UnlockRedPackFragment.closeFragment(controller)
        }
    }
}
