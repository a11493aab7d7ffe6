package app.ads

import android.content.Context
import ads.cpu.binding.AdSdkLauncher

/** The news tabs' name for the content SDK's start (AdSdkLauncher.initSdk). */
object AdManager {
    @JvmStatic
    fun initSdk(context: Context, settings: String?) = AdSdkLauncher.initSdk(context, settings)
}
