package app.console.list

import app.online.config.SessionManager
import app.shared.runtime.support.coroutines.util.CoroutineUtils
import app.crypto.StringCipher as StringDecoder

suspend fun ConsoleViewModelCoroutine(viewModel: AdLoader) {
    SessionManager.sharedInstance.update(true)
    CoroutineUtils.dispatch(viewModel.sessionMap, StringDecoder.decode(byteArrayOf(), 188))
}
