/*
 * Reacts to tab changes in a MagicCameraFragment's TabLayout. Selecting a tab records its position
 * on the fragment, stores a position-and-title entry, logs through EventTracker and
 * AnalyticsDispatcher, and then notifies the fragment. Unselecting only notifies the fragment.
 */
package app.camera.ui.pager

import app.diagnostics.util.AnalyticsDispatcher
import app.camera.store.StoreProviderKt
import app.core.storage.EventTracker
import app.crypto.StringCipher as ByteStringDecoder
import app.util.coroutine.CoroutineUtils
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment
import app.crypto.StringCipher

class TabSelectionListener(val fragment: MagicCameraFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val DEFAULT_TAB = MagicCameraFragment.DEFAULT_TAB
        fragment.onTabChanged(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws here, before any store write or event. The position is saved first so
        // that the entry below carries the new index.
        fragment.selectedTab = tab?.position!!
        val store = StoreProviderKt.getStore()
        store.put(StringCipher.decrypt(byteArrayOf(), 115) + fragment.selectedTab + StringCipher.decrypt(byteArrayOf(), 167) + tab.text)
        EventTracker.INSTANCE.logClose()
        val dispatcher = AnalyticsDispatcher
        dispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 91), CoroutineUtils.paramsOf(Pair(ByteStringDecoder.decode(byteArrayOf(), 194), tab.text.toString())))
        fragment.onTabChanged(tab, true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
