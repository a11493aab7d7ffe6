package app.cleanup.tx.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ooOOO.ooO00O0o.oO000o0o.oo000

class CleanupPagerAdapter(
    val fragments: List<Fragment>,
    fm: FragmentManager
) : oo000(fm, 1) {

    override fun o0OOo0O(): Int = fragments.size

    override fun oo00O0O0(position: Int): Fragment = fragments[position]
}
