/*
 * Rebuilds the main fragment's tabs when a new title list arrives: both lists are cleared and
 * refilled in step, one tab fragment per title, then the pager refreshes.
 */
package app.background.tabs

import androidx.lifecycle.Observer
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabListObserver<T>(
    val fragment: BgMainFragment,
) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        val titles = value as List<String>
        fragment.getTabFragments().clear()
        fragment.getTabTitles().clear()
        for (title in titles) {
            fragment.getTabTitles().add(title)
            fragment.getTabFragments().add(ChangeBgTabFragment.newInstance(title))
        }
        fragment.binding.viewPager.adapter?.notifyDataSetChanged()
    }
}
