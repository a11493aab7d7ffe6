package app.core.common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.process.FragmentSwitcher

/** Shows a fragment in a container (FragmentSwitcher). */
object FragmentHelper {
    @JvmStatic
    fun addFragment(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) =
        FragmentSwitcher.switchFragment(manager, fragment, containerId, tag)
}
