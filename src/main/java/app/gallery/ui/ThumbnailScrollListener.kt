package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import media.viewer.gallery.GalleryActivity
import kotlin.jvm.internal.Ref

/**
 * Mirrors a thumbnail-strip drag onto the owner's galleryList through shared FloatRef holders,
 * then selects the settled item once scrolling goes idle.
 */
class ThumbnailScrollListener(private val owner: GalleryActivity, private val scrollX: Ref.FloatRef, private val pendingDelta: Ref.FloatRef) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Here 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a touch drag marks the thumbnail
        // strip as the drag source.
        if (newState == 1) {
            owner.dragSource = GalleryActivity.GalleryDrag.THUMBNAIL
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE && owner.dragSource == GalleryActivity.GalleryDrag.THUMBNAIL) {
            val currentItem = GalleryActivity.getLayoutManager(owner).currentPosition
            // This selects the layout manager's current position.
            GalleryActivity.selectPosition(owner, currentItem)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (owner.dragSource == GalleryActivity.GalleryDrag.THUMBNAIL) {
            // For example, dx 10, scrollX 0.35 and pending 0.2 give 3.7, so it scrolls 3 and keeps
            // 0.7. Because toInt truncates toward zero, -3.7 scrolls -3 and keeps -0.7.
            val dragOffset = dx.toFloat() * scrollX.element + pendingDelta.element
            val dragInt = dragOffset.toInt()
            // Carry the fractional remainder so the synced scroll does not drift.
            pendingDelta.element = dragOffset - dragInt.toFloat()
            GalleryActivity.getBinding(owner).galleryList.scrollBy(dragInt, 0)
        }
    }
}
