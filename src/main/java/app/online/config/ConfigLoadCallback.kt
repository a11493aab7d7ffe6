package app.online.config

import kotlin.jvm.internal.Ref
import oOOOooOO.oOO00Ooo.oOO0O00O.o0OOOO00.o00OoO0.OOOO0o.oOOoOo00_2
import kotlinx.coroutines.GlobalScope as oo0OO0O0

class ConfigLoadCallback(val ref: Ref.ObjectRef<AppConfig?>) : (AppConfig?) -> Unit {
    override fun invoke(config: AppConfig?) {
        if (config != null && config.hasAnyConfig()) {
            val sessionManager = SessionManager.sharedInstance

            oOOoOo00_2.o0oOooOO(oo0OO0O0.oOOOooOO, null, null, SupportFragmentManager(null), 3, null)

            SessionManager.storeSession(sessionManager, config)
        } else {
            SessionManager.lastRefreshTime.set(System.currentTimeMillis())

            oOOoOo00_2.o0oOooOO(oo0OO0O0.oOOOooOO, null, null, CleanFragmentHost(this, null), 3, null)
        }
    }
}
