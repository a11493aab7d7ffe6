/*
 * Only reselecting a tab does anything: its custom view, which must be a SortTabView, opens its
 * popup.
 */
package app.clean.listeners

import app.crypto.StringCipher
import app.home.pager.SortTabView
import com.google.android.material.tabs.TabLayout

class TabSelectionListener: TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(param: TabLayout.Tab?) {

    }

    override fun onTabReselected(param: TabLayout.Tab?) {
        // A tab without a custom view throws a NullPointerException with a decoded message rather
        // than being ignored.
        val customView = param?.customView ?: throw NullPointerException(StringCipher.StringDecoder.decode(byteArrayOf(), 221))
        val s = customView as SortTabView
        s.showPopup()
    }

    override fun onTabSelected(param: TabLayout.Tab?) {

    }
}
