package oOOo0.o00000oo.o0ooO0Oo

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** androidx.fragment's FragmentPagerAdapter under its shrunk names: getItem, getCount, setPrimaryItem, notifyDataSetChanged. */
abstract class o000O0Oo(fm: FragmentManager, behavior: Int = FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) : FragmentPagerAdapter(fm, behavior) {
    // A subclass overrides these or getItem and getCount.
    open fun o00O0oo(position: Int): Fragment = getItem(position)

    open fun oOO00oo(): Int = getCount()

    fun notifyDataChanged() = notifyDataSetChanged()

    open fun oooooo0(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
    }

    override fun getItem(position: Int): Fragment = o00O0oo(position)

    override fun getCount(): Int = oOO00oo()

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) = oooooo0(container, position, obj)
}
