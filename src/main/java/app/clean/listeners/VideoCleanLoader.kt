/*
 * Copies the current selection and hands it to a new RemoveManager. For each MediaFile reported
 * back, it launches a RemoveMediaAction with an iterator over that same copy.
 */
package app.clean.listeners

import gallery.removal.RemoveManager
import app.selection.SelectionManager
import app.download.model.Callback2
import app.storage.ScopeHelper
import app.web.model.MediaFile
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanLoader(val fragment: VideoCleanFragment) : Runnable {

    override fun run() {
        try {
            // The copy keeps the list given to the manager fixed if the selection changes later.
            val selected = mutableListOf<Any>()
            selected.addAll(SelectionManager.getInstance().selectedItems)
            fragment.cleanHelper = RemoveManager()
            fragment.cleanHelper?.enqueue(
                fragment.requireActivity(),
                selected,
                ResultCallback(this, selected)
            )
        } catch (e: Exception) {
        }
    }

    class ResultCallback(
        private val loader: VideoCleanLoader,
        private val list: List<Any>
    ) : Callback2<Any?> {
        val outer: VideoCleanLoader get() = loader


        override fun accept(item: Any?) {
            val mediaFile = item as MediaFile
            ScopeHelper.launch(RemoveMediaAction(this, list.iterator(), mediaFile))
        }
    }
}
