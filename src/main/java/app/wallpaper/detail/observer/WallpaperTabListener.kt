/*
 * Handles tab events for the wallpaper fragment. Selecting a tab stores a name built from its
 * position and text. It then logs, dispatches an analytics event carrying the tab text, and calls
 * setTabSelected with true. Unselecting calls it with false.
 */
package app.wallpaper.detail.observer

import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as ByteStringDecoder
import app.common.core.util.ext.collection.MapExt
import app.camera.store.StoreProviderKt
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import app.crypto.StringCipher as StringDecoder

class WallpaperTabListener(val fragment: WallpaperFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.setTabSelected(tab, false)
    }

    /**
     * Reselecting the current tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // If tab is null, both position and text appear as "null" in the stored string.
        StoreProviderKt.getStore().storeName(
            StringDecoder.decode(byteArrayOf(), 191) + tab?.position + StringDecoder.decode(byteArrayOf(), 82) + tab?.text.toString()
        )
        AnalyticsDispatcher.Logger.log(StringDecoder.decode(byteArrayOf(), 145))

        // The analytics event is skipped when tab is null, but setTabSelected still runs.
        tab?.run {
            AnalyticsDispatcher.dispatchEvent(
                ByteStringDecoder.decode(byteArrayOf(), 53), MapExt.singleMapOf(Pair(StringDecoder.decode(byteArrayOf(), 53), text.toString()))
            )
        }
        fragment.setTabSelected(tab, true)
    }
}
