/*
 * Rebuilds the folder popup each time the observed folder list changes and replaces any popup the
 * dialog fragment held before. It then makes the fragment both the folder-item listener and the
 * dismiss listener of the new popup.
 */
package app.gallery.dialog.callback

import androidx.lifecycle.Observer
import com.mc.cpyr.molule_change_background.AnimatorRes
import ui.folder.popup.FolderPopup

class GalleryListObserver(
    private val dialogFragment: GalleryDialogFragment
) : Observer<Any> {

    override fun onChanged(value: Any?) {
        // A null or non-list value fails this cast.
        val folderList = value as List<Any>
        val activity = dialogFragment.requireActivity()
        dialogFragment.folderPopup = FolderPopup(activity, folderList)

        val popup = dialogFragment.folderPopup ?: return
        popup.setAnimationStyle(AnimatorRes.imageFolderAnimator)

        val folderAdapter = popup.adapter
        folderAdapter.setOnFolderItemListener(dialogFragment)
        popup.setOnDismisListener(dialogFragment)
    }
}
