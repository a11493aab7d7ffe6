/*
 * Gathers the non-null reminder MediaFile of each selected item and passes the list to a new
 * RemoveManager, which becomes the fragment's presenter, with SelectionConsumer as the callback.
 * Any exception is swallowed, including the one requireActivity throws when the fragment is
 * detached.
 */
package app.clean.listeners

import app.download.model.Callback2
import app.selection.SelectionManager
import app.util.coroutine.CoroutineUtils
import app.web.model.MediaFile
import gallery.removal.RemoveManager

class SelectionLoadTask(val fragment: ImageCleanFragment): Runnable {
    override fun run() {
        try {
            val selection = ArrayList<MediaFile>()
            selection.addAll(SelectionManager.getInstance().selectedItems.mapNotNull { it.reminder })


            // Each run replaces any earlier presenter with a fresh RemoveManager.
            fragment.presenter = RemoveManager()
            fragment.presenter?.enqueue(fragment.requireActivity(), selection, SelectionConsumer(this, selection))
        } catch (e: Exception) {
        }

    }

    /**
     * Casts each value it receives to MediaFile and iterates its captured selection list inside a
     * parallel coroutine.
     */
    class SelectionConsumer<T>(val readStorageTask: SelectionLoadTask, val items: List<MediaFile>): Callback2<T> {
        override fun accept(param: T) {
            val file = param as MediaFile
            var iterator = items.iterator()

            CoroutineUtils.safelyLaunchParallel {
                while (iterator.hasNext()) {
                    val item = iterator.next()
                }
            }
        }

    }
}
