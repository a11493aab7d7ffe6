/*
 * When invoked, this callable casts the fragment's binding to ConsoleListFragment, makes shownView
 * visible and sets hiddenView to GONE so it takes no layout space.
 */
package app.clean.action

import android.view.View
import app.clean.databinding.console.ConsoleListFragment
import com.vellafen.module.tx.TxCleanFragment

class ShowCleanViewsAction(@JvmField val fragment: TxCleanFragment) :
    (() -> Unit) {
    override fun invoke() {
        (fragment.binding as ConsoleListFragment).shownView.visibility = View.VISIBLE
        (fragment.binding as ConsoleListFragment).hiddenView.visibility = View.GONE
    }
}
