package lib.support.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * One fragment transaction on the manager given (FragmentSwitcher's show / replace, then commit).
 * Written from its caller.
 */
class FragmentTransaction(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun show(fragment: Fragment): FragmentTransaction = apply { transaction.show(fragment) }

    fun replace(containerId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
        apply { transaction.replace(containerId, fragment, tag) }

    fun commit(): Int = transaction.commit()
}
