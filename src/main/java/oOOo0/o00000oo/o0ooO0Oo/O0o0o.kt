package oOOo0.o00000oo.o0ooO0Oo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** androidx.fragment's BackStackRecord (a FragmentTransaction of the manager) under its shrunk names: transition, add, commit. */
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
}
