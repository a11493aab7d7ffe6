/*
 * On tab selection, writes a log line with the tab position and text, records a close on the event
 * tracker, and sends an analytics event carrying the tab text.
 */
package app.background.tabs

import app.crypto.StringCipher as ByteStringDecoder
import app.camera.store.Store
import app.crypto.StringCipher
import app.core.storage.EventTracker
import app.diagnostics.util.AnalyticsDispatcher
import app.util.MapUtils
import com.google.android.material.tabs.TabLayout
import kotlin.Pair

class TabSelectionLogger : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab makes both templates render as the text "null".
        Store.instance.log("${StringCipher.decode(byteArrayOf(), 21)}${tab?.position}${ByteStringDecoder.decode(byteArrayOf(), 109)}${tab?.text}" )
        EventTracker.instance.logClose()
        tab?.let {
            AnalyticsDispatcher.dispatchEvent(
                StringCipher.decode(byteArrayOf(), 105),
                MapUtils.pairToMap(Pair(StringCipher.decode(byteArrayOf(), 47), tab.text.toString()))
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
