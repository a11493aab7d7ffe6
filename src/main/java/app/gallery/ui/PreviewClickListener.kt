/*
 * On click, queues a media scan task for the item shown in the preview. Then, on the main thread,
 * it detaches that item's registry listener, posts a refresh event and shows an action dialog
 * whose confirm and cancel actions do nothing.
 */
package app.gallery.ui

import android.view.View
import app.gallery.ui.event.RefreshEvent
import app.gallery.task.TaskQueue
import app.gallery.task.Task
import app.gallery.remove.ItemHolder
import app.gallery.remove.MediaScanTask
import app.gallery.task.TaskRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oOOo0.oO000o0o.O0o0o
import org.greenrobot.eventbus.EventBus
import app.gallery.preview.PreviewActivity

class PreviewClickListener(
    private val activity: PreviewActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Runs in GlobalScope, so the work is not bound to the activity's lifecycle.
        GlobalScope.launch {
            // Each click creates a new TaskQueue. The task wraps the item at currentPosition as
            // read when the coroutine runs.
            TaskQueue().apply {
                enqueue(
                    MediaScanTask(
                        Task(ItemHolder(activity.mediaList[activity.currentPosition]).value),
                    ),
                )
            }
            // 切换到主线程
            withContext(Dispatchers.Main) {
                // The listener removal, the event post and the dialog all run on Dispatchers.Main,
                // after the enqueue call has returned.
                TaskRegistry.getInstance().removeListener(activity.mediaList[activity.currentPosition])
                EventBus.getDefault().post(RefreshEvent(true))
                PreviewActivity.showActionDialog(
                    activity = activity,
                    title = O0o0o.oOoo0oOO(byteArrayOf(), 87),
                    onConfirm = {},
                    onCancel = {},
                )
            }
        }
    }
}
