/*
 * Fetches the text body at a configured URL through the shared, lazily created service, as one
 * suspending call.
 */
package app.news.api.suspend.cpuad

import net.ellazo.retrofit.UrlService
import okhttp3.ResponseBody

class GetTtConfigSuspend(private val newsConfig: NewsCacheFiles, private val url: String) {

    suspend operator fun invoke(): String? {
        try {
            val call = (newsConfig.serviceLazy.value as UrlService).fetch(url)
            val res: ResponseBody = call.await()
            return res.string()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception, such as a failed cast or request, is printed, and the call then returns
        // an empty string.
        return ""
    }
}
