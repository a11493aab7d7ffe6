/*
 * Serves pages from a fixed fragment list and remembers which fragment the pager last made
 * primary, so callers can ask for the visible page.
 */
package app.cleanup.appmanager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListAdapter(
    fm: FragmentManager,
    val fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fm) {
    private lateinit var currentFragment: Fragment
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        currentFragment = obj as Fragment
        super.setPrimaryItem(container, position, obj)
    }
    /**
     * currentFragment is lateinit, so calling this before the first setPrimaryItem throws
     * UninitializedPropertyAccessException.
     */
    fun getCurrentFragment() = currentFragment
}
