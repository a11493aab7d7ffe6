/*
 * Supplies ViewPager2 pages through the parent fragment's child fragment manager and lifecycle, so
 * the parent owns the page fragments.
 */
package app.wallpaper.detail.observer

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperPagerAdapter(
    private val wallpaperFragment: WallpaperFragment,
    private val fragments: List<*>,
    parentFragment: Fragment
) : FragmentStateAdapter(
    parentFragment.childFragmentManager,
    parentFragment.lifecycle
) {

    /**
     * The page count comes from the constructor list.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * The page is the entry at the same index in the WallpaperFragment's getFragmentList.
     */
    override fun createFragment(position: Int): Fragment =
        wallpaperFragment.getFragmentList()[position] as Fragment
}
