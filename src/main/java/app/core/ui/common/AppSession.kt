package app.core.ui.common

import app.config.di.AppModule
import java.util.Locale

/** Who the feed server's requests are made for: the SDK config's user; no one signs in here, so no token. */
class AppSession private constructor() {
    fun userId(): String = AppModule.instance.featureFlagsLazy.value.getUserId()

    fun token(): String = ""

    fun locale(): String = Locale.getDefault().toLanguageTag()

    companion object {
        @JvmStatic
        val current = AppSession()
    }
}
