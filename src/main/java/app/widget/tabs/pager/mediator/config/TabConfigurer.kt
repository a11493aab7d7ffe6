package app.widget.tabs.pager.mediator.config

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** TabLayoutMediator's tab configuration under the member name its implementers use. */
interface TabConfigurer : TabLayoutMediator.TabConfigurationStrategy {
    fun configureTab(tab: TabLayout.Tab, position: Int)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = configureTab(tab, position)
}
