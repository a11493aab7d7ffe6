package app.gallery.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.gallery.recycled.RecycledGalleryActivity
import oOOo0.o00000oo.o0ooO0Oo.o000O0Oo

class GalleryPagerAdapter(activity: RecycledGalleryActivity, val fragments: ArrayList<Fragment>, val titles: List<String>, fm: FragmentManager, behavior: Int) :
        o000O0Oo(fm, behavior) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
