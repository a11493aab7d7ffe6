package app.core.feature.common.config

import app.online.config.AppConfig
import app.online.config.SessionManager

/** The online configuration in force, as the app/core/events flow reads it (app.online.config.SessionManager's). */
object AppConfigStore {
    @JvmField
    val instance: AppConfigStore = this

    fun currentSession(): AppConfig? = SessionManager.currentConfig()
}
