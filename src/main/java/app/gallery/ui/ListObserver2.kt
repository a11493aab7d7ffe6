/*
 * Loads a changed media list into the activity's album dialog, creating the dialog and its item
 * binder the first time a change arrives.
 */
package app.gallery.ui

import app.ui.dialog.AlbumDialogFragment
import app.web.model.MediaFile
import common.observe.DataObserver
import host.view.screen.GalleryActivity

class ListObserver2<T>(@JvmField val target: GalleryActivity):
    DataObserver<Any?> {
    override fun onChanged(value: Any?) {
        // The cast is unchecked, so a value that is not a List fails with ClassCastException.
        val list = value as List<MediaFile>

        if(target.albumDialog == null){
            target.albumDialog = AlbumDialogFragment().apply {
                itemBinder = PhotoItemBinder(this@ListObserver2)
            }
        }

        target.albumDialog?.apply {
            items.clear()
            items.addAll(list)
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }
    }
}
