/*
 * Handles an error from a load: it casts the item to Throwable, logs it with a decoded message,
 * then tells the owning FeedLoader to finish loading with that error and shows the error state.
 */
package app.feed

import app.logging.AdEventLogger
import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer<T>(val owner: FeedLoader) : Consumer<T> {
    override fun accept(t: T) {
        // Decode the message bytes in place
        val message = byteArrayOf()
        // Runs from the end backward, so each byte is XORed with its still-undecoded predecessor;
        // byte 0 is handled separately below.
        for (index in 24 downTo 1) {
            message[index] = (message[index].toInt() xor message[index - 1].toInt()).toByte()
        }
        message[0] = (39 xor message[0].toInt()).toByte()
        AdEventLogger.error(t as Throwable, String(message, Charsets.UTF_8))
        owner.finishLoading(true, t)
        owner.stateView.showError()
    }
}
