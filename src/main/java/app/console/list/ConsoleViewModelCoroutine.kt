/*
 * Calls update(true) on the shared session instance, then passes the loader's sessionMap and a
 * decoded string to dispatch.
 */
package app.console.list

import app.online.config.SessionManager
import app.crypto.StringCipher as StringDecoder
import app.util.coroutine.CoroutineUtils

suspend fun ConsoleViewModelCoroutine(viewModel: AdLoader) {
    SessionManager.sharedInstance.update(true)
    CoroutineUtils.dispatch(viewModel.sessionMap, StringDecoder.decode(byteArrayOf(), 188))
}
