/*
 * Pager adapter that serves a fixed, caller-built list of fragments and a parallel list of titles
 * by position.
 */
package app.gallery.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.gallery.recycled.RecycledGalleryActivity

/**
 * The behavior value is handed straight to FragmentPagerAdapter.
 */
class GalleryPagerAdapter(activity: RecycledGalleryActivity, val fragments: ArrayList<Fragment>, val titles: List<String>, fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Titles share indexes with fragments, so titles needs at least as many entries as fragments,
     * or this throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
