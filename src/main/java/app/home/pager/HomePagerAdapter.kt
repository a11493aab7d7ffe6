/*
 * Serves a fixed fragment list to a pager by index. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the visible page is resumed.
 */
package app.home.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager as SupportFragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HomePagerAdapter(
    val fragments: List<Fragment>,
    fm: SupportFragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        // position must be below getCount, or the list index throws.
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
