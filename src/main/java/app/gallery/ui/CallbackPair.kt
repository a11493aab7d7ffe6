/*
 * Bridges a confirm dialog's listener callbacks to two supplied lambdas: confirm runs onRun,
 * delete runs onDelete.
 */
package app.gallery.ui

import app.ui.dialog.RecycledConfirmFragment

class CallbackPair(val onDelete: () -> Unit, val onRun: () -> Unit ):
    RecycledConfirmFragment.Listener {
    override fun onConfirm() {
        onRun()
    }

    override fun delete() {
        onDelete()
    }
}
