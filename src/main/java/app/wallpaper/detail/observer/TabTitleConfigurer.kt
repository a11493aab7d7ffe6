/*
 * Gives each tab created by TabLayoutMediator the title at its position.
 */
package app.wallpaper.detail.observer

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleConfigurer(private val titles: List<*>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position must be a valid index into titles.
        tab.text = titles[position] as CharSequence?
    }
}
