/*
 * Reads ad preferences from the app's cleanup item and posts a Response2 carrying them to the
 * route builder's post-interceptors. Ad positions in AdConfigLoadJob go to the pre-interceptors
 * instead. Nothing is returned and loading is not started here.
 */
package app.ad.config

import app.ads.splash.impl.RouteBuilder
import app.core.AppHolder
import app.crypto.StringCipher as ByteStringDecoder
import app.download.model.Response2

/**
 * 出错时发送：code = 1 的 [Response2]
 */
object ConfigFetchJob {
    suspend fun run() {
        val response = try {
            val clean = AppHolder.get().cleanupItem
            val adPreferences = ConfigHelper.readSetting(clean)
            Response2(code = 0, message = ByteStringDecoder.decode(byteArrayOf(), 109), data = adPreferences)
        } catch (e: Exception) {
            e.printStackTrace()
            Response2(1, e.message)
        }

        RouteBuilder.getInstance().postInterceptors.post(response)
    }


}
