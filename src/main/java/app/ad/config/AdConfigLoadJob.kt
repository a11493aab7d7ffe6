/*
 * Reads ad positions from the app's ad config and posts a Response2 to the route builder's
 * pre-interceptors, then starts loading through ConfigHelper.
 */
package app.ad.config

import app.core.AppHolder
import app.crypto.StringCipher as ByteStringDecoder
import app.download.model.Response2
import app.ads.splash.impl.RouteBuilder

object AdConfigLoadJob {
    suspend fun run(): Any? {
        val response = try {
            val config = ConfigHelper.readAdPositions(AppHolder.get().adConfig)
            Response2(
                code = 0,
                message = ByteStringDecoder.decode(byteArrayOf(), 109),
                data = config,
            )
        } catch (e: Exception) {
            // A failed read is not rethrown; it becomes a code 1 response, so the pre-interceptors
            // are posted to in both cases before loading begins.
            e.printStackTrace()
            Response2(1, message = e.message)
        }

        RouteBuilder.getInstance().preInterceptors.post(response)

        return ConfigHelper.startLoading()
    }
}
