/*
 * Reacts only to a tab being reselected, by opening the popup of the tab's custom SortTabView.
 * Selecting or unselecting a tab does nothing.
 */
package app.clean.listeners

import app.home.pager.SortTabView
import com.google.android.material.tabs.TabLayout

class CleanTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as SortTabView).showPopup()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }
}
