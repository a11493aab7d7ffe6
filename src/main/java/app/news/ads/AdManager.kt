package app.news.ads

import ads.cpu.binding.AdSdkLauncher

/** The widget's search page address for a word (AdSdkLauncher.joinWithBaseUrl; null while its base is hidden). */
object AdManager {
    fun params(query: String): String? = AdSdkLauncher.joinWithBaseUrl(query)
}
