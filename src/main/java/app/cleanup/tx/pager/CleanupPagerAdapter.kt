package app.cleanup.tx.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager as O0O0000_2
import ooOOO.ooO00O0o.oO000o0o.oo000

class CleanupPagerAdapter(
    val fragments: List<Fragment>,
    fm: O0O0000_2
) : oo000(fm, 1) {

    override fun o0OOo0O(): Int = fragments.size

    override fun oo00O0O0(position: Int): Fragment = fragments[position]
}
