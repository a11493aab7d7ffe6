package app.gallery.ui

import app.gallery.remove.CompletelyDeleteTask
import app.gallery.task.Task
import app.gallery.task.TaskQueue
import app.gallery.task.TaskRegistry
import app.ui.dialog.RecycledConfirmFragment
import app.web.model.MediaFile

/** The bin's delete-for-good answer: deletes each item's file and its entry, and takes it off the selection. */
class RecycledConfirmListener(private val items: List<MediaFile>) : RecycledConfirmFragment.Listener {

    override fun delete() {
        val queue = TaskQueue()
        val entries = items.map { it.toItem() }
        entries.forEach { queue.enqueue(CompletelyDeleteTask(Task.TaskHolder(it))) }
        TaskRegistry.getInstance().updateListeners(entries, true)
    }

    override fun onConfirm() = delete()
}
