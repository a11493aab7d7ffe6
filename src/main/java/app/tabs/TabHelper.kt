/*
 * Finds tab settings in the current session's config and sends tab-switch requests. findItemByType
 * scans the fixed slots tab1 to tab4, openTab packs an index and a selected flag into an Intent
 * for Navigation, and getTabAt turns a numeric type into a TabLayout tab.
 */
package app.tabs

import android.content.Context
import android.content.Intent
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as TextDecoder
import app.log4.AppLog
import app.online.config.SessionManager
import app.online.config.model.SdkConfig
import app.tabs.model.TabItem
import com.google.android.material.tabs.TabLayout
import support.navigation.core.Navigation
import app.crypto.StringCipher as StringDecoder

object TabHelper {

    init {
        TextDecoder.decode(byteArrayOf(), 201)
    }

    /**
     * Returns the first of tab1..tab4 whose type matches, so tab2 beats tab4 on a tie; a missing
     * session or config leaves all four slots null and yields null.
     */
    fun findItemByType(type: String) : SdkConfig.TabConfig? {
        val items = ArrayList<SdkConfig.TabConfig?>()
        items.add(SessionManager.sharedInstance.currentSession?.sdkCfg?.tab1)
        items.add(SessionManager.sharedInstance.currentSession?.sdkCfg?.tab2)
        items.add(SessionManager.sharedInstance.currentSession?.sdkCfg?.tab3)
        items.add(SessionManager.sharedInstance.currentSession?.sdkCfg?.tab4)
        items.forEach {
            if(it?.type == type){
                return it
            }
        }
        return null
    }

    fun openTab(context: Context, index: Int, selected: Boolean){
        val builder = StringBuilder()
        // The index goes into the log text first, and the selected flag is appended after it on
        // the next line.
        BuilderText.append(byteArrayOf(), 155, builder, index)
        AppLog.warn(StringDecoder.decode(byteArrayOf(),126), builder.append(StringDecoder.decode(byteArrayOf(),22)).append(selected).toString())
        val intent = Intent(TextDecoder.decode(byteArrayOf(),131))
        intent.putExtra(StringDecoder.decode(byteArrayOf(),130),index)
        intent.putExtra(StringDecoder.decode(byteArrayOf(),44),selected)
        Navigation.getInstance(context).navigate(intent)
    }

    fun getTabAt(tabLayout : TabLayout, items: List<TabItem>, type : Int) : TabLayout.Tab? {
        var pos = -1
        // 没有判重，遍历找到对应的的type
        for ((index, item) in items.withIndex()) {
            if (item.type == type) {
                pos = index
                break
            }
        }
        // With item types [3, 5, 5] and type 5, pos is 1; with no match a warning is logged and
        // null is returned.
        if(pos < 0){
            AppLog.warn(StringDecoder.decode(byteArrayOf(), 59),StringDecoder.decode(byteArrayOf(), 75) + type)
            return null
        }
        // TabLayout gives null when pos has no matching tab.
        return tabLayout.getTabAt(pos)
    }
}
