/*
 * Logs a Throwable's message through the presenter's logger; any other item fails the cast with
 * ClassCastException.
 */
package app.dialog.award.result

import io.reactivex.rxjava3.functions.Consumer
import app.crypto.StringCipher as StringDecoder

class ErrorLogConsumer<T>(
    private val presenter: AwardPresenter
) : Consumer<T> {

    override fun accept(t: T) {
        val throwable = t as Throwable
        presenter.createLogger().error(StringDecoder.decode(byteArrayOf(), 233) + throwable.message)
    }
}
