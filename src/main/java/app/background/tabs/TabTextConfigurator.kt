/*
 * Labels each tab with the main fragment's title at the same position, keeping tab labels aligned
 * with pager pages.
 */
package app.background.tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabTextConfigurator(
    val fragment: BgMainFragment,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getTabTitles()[position]
    }
}
