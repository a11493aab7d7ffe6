package ads.install.receiver

import android.content.Context
import android.net.Uri
import app.logging.AdEventLogger

/** The install task: [resolve] reads the install referrer's query parameters and [handle] keeps them in the app's preferences. */
class PackageInstallTask(context: Context) {
    val logger = AdEventLogger.Logger("PackageInstallTask")
    private val preferences = context.getSharedPreferences("install_referrer", Context.MODE_PRIVATE)

    fun resolve(referrer: String): Map<String, String> {
        val uri = Uri.parse("?$referrer")
        return uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
    }

    fun handle(params: Map<String, String>) {
        val editor = preferences.edit()
        params.forEach { (key, value) -> editor.putString(key, value) }
        editor.apply()
    }
}
