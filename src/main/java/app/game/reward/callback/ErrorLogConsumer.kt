/*
 * Logs the message of any received error through the owner's tag, after a decoded prefix.
 */
package app.game.reward.callback

import app.crypto.StringCipher as StringDecoder
import io.reactivex.rxjava3.functions.Consumer

// logs the message of the received error
class ErrorLogConsumer<T>(val owner: GalleryViewModel) : Consumer<Any?> {
    override fun accept(it: Any?) {
        // Any value that is not a Throwable makes this cast throw ClassCastException.
        val t = it as Throwable
        owner.getTag().error(StringDecoder.decode(byteArrayOf(), 18) + t.message)
    }
}
