package oOOo0.o00000oo.o0ooO0Oo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * androidx.fragment's BackStackRecord (a FragmentTransaction of the manager) under its shrunk names (transition, add,
 * commit) and the names support.fragments.core.FragmentTransaction's caller writes (transition, replace, commit).
 */
class O0o0o(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    var ooO0oO0o: Int = 0
        set(value) {
            field = value
            transaction.setTransition(value)
        }

    fun ooO0OOO(containerViewId: Int, fragment: Fragment, tag: String?): O0o0o {
        transaction.add(containerViewId, fragment, tag)
        return this
    }

    fun ooO0oO0o(): Int = transaction.commit()

    var transition: Int
        get() = ooO0oO0o
        set(value) {
            ooO0oO0o = value
        }

    fun replace(containerViewId: Int, fragment: Fragment, tag: String?): O0o0o {
        transaction.replace(containerViewId, fragment, tag)
        return this
    }

    fun commit(): Int = ooO0oO0o()
}
