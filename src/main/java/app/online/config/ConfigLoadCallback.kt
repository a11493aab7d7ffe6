/*
 * Branches on a fetched config: one with any entries is stored in the session, while null or empty
 * input takes the fallback branch.
 */
package app.online.config

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope

class ConfigLoadCallback(val ref: Ref.ObjectRef<AppConfig?>) : (AppConfig?) -> Unit {
    override fun invoke(config: AppConfig?) {
        if (config != null && config.hasAnyConfig()) {
            val sessionManager = SessionManager.sharedInstance

            GlobalScope.launch(block = SupportFragmentManager(null))

            SessionManager.storeSession(sessionManager, config)
        } else {
            // ErrorToResultMapper sets this same timestamp, so a failed fetch and an empty fetch
            // both record the attempt time.
            SessionManager.lastRefreshTime.set(System.currentTimeMillis())

            GlobalScope.launch(block = CleanFragmentHost(this, null))
        }
    }
}
