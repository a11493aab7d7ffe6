package ooOOO.ooO00O0o.oO000o0o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** androidx.fragment's FragmentPagerAdapter under the shrunk names the cleanup pager gives: getCount, getItem. */
abstract class oo000(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
    abstract fun o0OOo0O(): Int

    abstract fun oo00O0O0(position: Int): Fragment

    override fun getCount(): Int = o0OOo0O()

    override fun getItem(position: Int): Fragment = oo00O0O0(position)
}
