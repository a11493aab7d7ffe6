package net.torsara

import app.online.config.AppConfig
import app.online.config.SessionManager
import core.observable.ObservableData

/** The session's config as observable data: the config in force each time the session stores one. */
internal object SessionConfigState : ObservableData<AppConfig>() {
    init {
        SessionManager.lastRefreshTime.observeForever { setValue(SessionManager.currentConfig()) }
    }
}

/** The session's config state under the name UpdateThrottle observes it by. */
internal val SessionManager.sessionState: ObservableData<AppConfig> get() = SessionConfigState
