package app.gallery.ui

import app.flags.BooleanFlag
import app.gallery.task.TaskRegistry
import app.ui.dialog.RecycledConfirmFragment
import org.greenrobot.eventbus.EventBus as o00OoO0

class DeleteAction(private val paths: MutableList<String?>) : RecycledConfirmFragment.Listener {
    override fun delete() {
        TaskRegistry.Companion.getInstance().updateListeners(paths, true)
        o00OoO0.getDefault().post(BooleanFlag(true))
    }

    override fun onCancel() {
    }
}
