/*
 * Casts each incoming message to an ad result and logs it before filtering on its status; a null
 * or differently typed message makes the cast throw.
 */
package app.lifecycle.coroutine

import app.ad.feed.model.AnyAdResult as AdResult
import app.download.model.Callback2
import app.main.lifecycle.splash.SplashLogger
import app.crypto.StringCipher

class StatusFilterConsumer(
    private val consumer: Callback2<Boolean>
) : Callback2<Any?> {
    override fun accept(
        message: Any?
    ) {
        val status = message as AdResult
        SplashLogger.get().debug(StringCipher.decode(byteArrayOf(), 7) + status)
        // 只有状态序号为 6 或 7 时才回调 true
        when (status.status.ordinal) {
            // Matching uses enum ordinals, so reordering the status constants changes which
            // statuses reach the consumer.
            6, 7 -> consumer.accept(true)
        }
    }
}
