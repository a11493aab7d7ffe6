/*
 * Contract for a screen hosting tabs: pager, tab strip, backing item list, per-index replacement
 * and change notification.
 */
package app.tabs

import androidx.viewpager.widget.ViewPager
import app.tabs.model.TabItem
import com.google.android.material.tabs.TabLayout

interface TabsView {

    fun getViewPager(): ViewPager

    fun getTabLayout(): TabLayout

    fun getItems() : List<TabItem>

    fun setItemAt(index: Int, item: TabItem)

    fun notifyDataChanged()
}
