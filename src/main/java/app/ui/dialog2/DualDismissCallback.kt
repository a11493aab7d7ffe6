/*
 * Adapts two AdEntry callbacks to DualDismiss: confirm and dismiss each pass true to their own
 * entry if it is set.
 */
package app.ui.dialog2

import app.download.model.AdEntry
import app.widget.dialog.core.listener.DualDismiss

class DualDismissCallback(
    val onConfirmCallback: AdEntry?,
    val onDismissCallback: AdEntry?
) : DualDismiss {
    override fun onConfirm() {
        this.onConfirmCallback?.accept(true)
    }

    override fun onDismiss() {
        this.onDismissCallback?.accept(true)
    }
}
