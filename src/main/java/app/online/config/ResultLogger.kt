/*
 * Logs one fixed decoded message through the analytics logger.
 */
package app.online.config

import app.crypto.StringCipher as ByteStringDecoder
import app.diagnostics.util.AnalyticsDispatcher
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal object ResultLogger : Consumer<Disposable> {
    /**
     * The Disposable it receives is ignored, so each accept writes the same line.
     */
    override fun accept(t: Disposable): Unit = AnalyticsDispatcher.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 194))
}
