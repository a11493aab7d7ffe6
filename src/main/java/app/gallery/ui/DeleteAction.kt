package app.gallery.ui

import app.flags.BooleanFlag
import app.gallery.task.TaskRegistry
import app.ui.dialog.RecycledConfirmFragment
import oo0ooo0.o0OOOO00.O0o0o.o00OoO0

class DeleteAction(private val paths: MutableList<String?>) : RecycledConfirmFragment.Listener {
    override fun delete() {
        TaskRegistry.Companion.getInstance().updateListeners(paths, true)
        o00OoO0.o0OOOO00().oOOOooOO(BooleanFlag(true))
    }

    override fun onCancel() {
    }
}
