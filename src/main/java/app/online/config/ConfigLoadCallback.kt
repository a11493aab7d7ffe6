package app.online.config

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope as oo0OO0O0

class ConfigLoadCallback(val ref: Ref.ObjectRef<AppConfig?>) : (AppConfig?) -> Unit {
    override fun invoke(config: AppConfig?) {
        if (config != null && config.hasAnyConfig()) {
            val sessionManager = SessionManager.sharedInstance

            oo0OO0O0.launch(block = SupportFragmentManager(null))

            SessionManager.storeSession(sessionManager, config)
        } else {
            SessionManager.lastRefreshTime.set(System.currentTimeMillis())

            oo0OO0O0.launch(block = CleanFragmentHost(this, null))
        }
    }
}
