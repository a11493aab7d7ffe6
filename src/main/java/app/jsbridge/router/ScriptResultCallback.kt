/*
 * Logs through AdEventLogger when a script evaluation finishes, appending the host's pendingUrl
 * and ignoring the received value.
 */
package app.jsbridge.router

import android.webkit.ValueCallback
import app.crypto.StringCipher as ByteStringDecoder
import app.logging.AdEventLogger

/** 脚本执行完成后记录日志的回调。 */
class ScriptResultCallback<T>(val host: BrowserController) : ValueCallback<T> {

    override fun onReceiveValue(value: T) {
        AdEventLogger.log(ByteStringDecoder.decode(byteArrayOf(), 13) + host.pendingUrl)
    }
}
