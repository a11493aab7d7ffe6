/*
 * Syncs the preview screen with each emitted item list. It copies the list into mediaList and the
 * adapter, moves the pager to the item being previewed and redraws. An empty list calls finish,
 * but the remaining steps still run with that empty list.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.db.entity.ItemEntity
import app.gallery.preview.PreviewActivity

class ItemListObserver<T>(
    private val activity: PreviewActivity,
) : Observer<List<ItemEntity>> {
    override fun onChanged(t: List<ItemEntity>) {
        if (t.isEmpty()) {
            activity.finish()
        }
        activity.mediaList.clear()
        activity.mediaList.addAll(t)
        activity.previewAdapter.setItems(activity.mediaList)
        // Only the first item equal to previewItem is used. For example, list [a, b, c] with
        // previewItem b sets currentPosition to 1 and jumps there without animation. If no item
        // matches, the position is left unchanged.
        for((index, value) in activity.mediaList.withIndex()) {
            if (activity.previewItem == value) {
                activity.currentPosition = index
                PreviewActivity.getBinding(activity).viewPager.setCurrentItem(activity.currentPosition, false)
                PreviewActivity.collectPreviewFlow(activity)
                break
            }
        }
        activity.previewAdapter.notifyDataSetChanged()
    }
}
