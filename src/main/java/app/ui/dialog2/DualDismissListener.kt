/*
 * Bridges DualDismiss events to two optional AdEntry callbacks, each receiving true on its own
 * event.
 */
package app.ui.dialog2

import app.download.model.AdEntry
import app.widget.dialog.core.listener.DualDismiss

class DualDismissListener(
    val onConfirmCallback: AdEntry?,
    val onDismissCallback: AdEntry?
) : DualDismiss {

    override fun onConfirm() {
        onConfirmCallback?.accept(true)
    }

    override fun onDismiss() {
        onDismissCallback?.accept(true)
    }
}
