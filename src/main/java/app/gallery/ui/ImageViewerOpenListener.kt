/*
 * Item click handler that opens a VideoPreviewDialogFragment for the clicked position of the
 * preview activity's media list.
 */
package app.gallery.ui

import android.view.View
import app.crypto.StringCipher
import app.db.entity.ItemEntity
import app.gallery.preview.PreviewActivity
import app.ui.base2.BaseListAdapter
import app.ui.dialog.VideoPreviewDialogFragment

class ImageViewerOpenListener(private val activity: PreviewActivity) : BaseListAdapter.OnItemClickListener<ItemEntity> {
    override fun onItemClick(view: View, position: Int, item: ItemEntity) {
        // The title is read from activity.mediaList at the position, not from the item argument,
        // and !! throws if that title is null.
        val dialog = VideoPreviewDialogFragment(activity.mediaList[position].title!!)
        val fragmentManager = activity.supportFragmentManager
        dialog.show(fragmentManager, StringCipher.decode(byteArrayOf(), 244))
    }
}
