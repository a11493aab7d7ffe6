/*
 * Confirm-dialog listener: confirming passes the stored paths with true to the TaskRegistry
 * listeners, then posts BooleanFlag(true) on the default EventBus.
 */
package app.gallery.ui

import app.flags.BooleanFlag
import app.gallery.task.TaskRegistry
import app.ui.dialog.RecycledConfirmFragment
import org.greenrobot.eventbus.EventBus

class DeleteAction(private val paths: MutableList<String?>) : RecycledConfirmFragment.Listener {
    override fun delete() {
        TaskRegistry.Companion.getInstance().updateListeners(paths, true)
        EventBus.getDefault().post(BooleanFlag(true))
    }

    /**
     * Cancelling deliberately changes nothing.
     */
    override fun onCancel() {
    }
}
