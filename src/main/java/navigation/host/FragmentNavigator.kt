package navigation.host

import androidx.fragment.app.Fragment

/** A screen that shows fragments in its own content. */
interface FragmentNavigator {
    fun showFragment(fragment: Fragment)
}
