package app.cleanup.appmanager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager as OooOOOo
import oOOo0.o00000oo.o0ooO0Oo.o000O0Oo

class FragmentListAdapter(
    fm: OooOOOo,
    val fragments: ArrayList<Fragment>
) : o000O0Oo(fm) {
    private lateinit var currentFragment: Fragment
    override fun o00O0oo(position: Int): Fragment = fragments[position]

    override fun oOO00oo(): Int = fragments.size

    override fun oooooo0(container: ViewGroup, position: Int, obj: Any) {
        currentFragment = obj as Fragment
        super.oooooo0(container, position, obj)
    }
    fun getCurrentFragment() = currentFragment
}
