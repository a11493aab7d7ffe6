package app.ads.core.online.config

import androidx.lifecycle.LiveData
import app.online.config.AppConfig
import app.online.config.SessionManager

/** The online config as it changes. */
object OnlineConfigRepository {
    val configLiveData: LiveData<AppConfig> get() = SessionManager.instance.configLiveData
}
