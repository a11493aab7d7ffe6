/*
 * Enqueues a CompletelyDeleteTask for each item of the confirm dialog on the IO dispatcher. Once
 * every item has been enqueued, it switches to the main thread to call the dialog's delete
 * listener and dismiss the dialog.
 */
package app.ui.dialog

import android.view.View
import app.gallery.remove.CompletelyDeleteTask
import app.gallery.remove.DeleteItemHolder
import app.gallery.task.Task
import app.gallery.task.TaskQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteConfirmClickListener(private val fragment: RecycledConfirmFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        GlobalScope.launch(Dispatchers.IO) {
            for (item in fragment.items) {
                val taskQueue = TaskQueue()
                taskQueue.enqueue(CompletelyDeleteTask(Task.TaskHolder(DeleteItemHolder(item).value)))
            }
            // The listener call and dismiss touch the UI, so they run on Main after the loop. A
            // null listener is skipped, but the dialog still closes.
            withContext(Dispatchers.Main) {
                fragment.listener?.delete()
                fragment.dismiss()
            }
        }
    }
}
