/*
 * Pager adapter whose pages come from a mutable TabItem list; update replaces that list and tells
 * the pager to rebuild.
 */
package app.tabs.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.tabs.model.TabItem
import support.fragment.adapter.AppListFragment
import support.fragment.adapter.BasePagerAdapter

class TabPagerAdapter(fm: AppListFragment) : BasePagerAdapter(fm,1) {
    @JvmField
    val items: MutableList <TabItem> = mutableListOf()

    override fun getItem(position: Int): Fragment = items[position].page()

    override fun getCount(): Int {
        return items.size
    }

    fun update(tabs: List<TabItem>?) {
        // Clearing first means a null or empty list leaves the pager with no pages.
        items.clear()

        if(!tabs.isNullOrEmpty()){
            this.items.addAll(tabs)
        }

        notifyDataSetChanged()
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Do Nothing
    }

    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged each page is dropped and
     * built again through getItem.
     */
    override fun getItemPosition(obj: Any): Int {
        // report every page as changed
        return -2
    }

}
