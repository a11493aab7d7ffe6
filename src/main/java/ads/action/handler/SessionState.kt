package ads.action.handler

import app.online.config.AppConfig
import app.online.config.SessionManager

/** The session's config in the form the menu actions read it: SessionManager.sessionState.current(). */
internal object SessionState {
    fun current(): AppConfig? = SessionManager.currentConfig()
}

internal val SessionManager.sessionState: SessionState get() = SessionState

internal fun AppConfig.getInnerConfig() = innerConfig
