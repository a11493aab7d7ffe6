/*
 * Reacts to a request state by writing a fixed message to the session's preference log, ignoring
 * the state value itself.
 */
package app.online.config

import app.network.RequestState
import app.crypto.StringCipher

object ConfigRefreshCallback : (RequestState) -> Unit {
    override fun invoke(refreshing: RequestState) {
        SessionManager.sharedInstance.openPreferences()
            .log(StringCipher.decode(byteArrayOf(), 227))
    }
}
