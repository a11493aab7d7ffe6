/*
 * Links a preview RecyclerView to the gallery's linked list while the user drags the preview. A
 * drag start sets PREVIEW mode, and then horizontal deltas pile up in lastOffset. Past the
 * threshold, the offset is scaled down to whole pixels, and the fractional part is carried in
 * remainder. The Ref holders let this state be shared with the code that creates the listener.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import media.viewer.gallery.GalleryActivity
import media.viewer.gallery.GalleryActivity.GalleryDrag
import kotlin.math.abs

class ScrollPreviewListener(
    val gallery: GalleryActivity,
    val lastOffset: Ref.IntRef,
    val scrollThreshold: Ref.FloatRef,
    val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a user drag claims preview mode.
        if(newState==1){
            gallery.dragMode = GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.dragMode == GalleryDrag.PREVIEW) {
            lastOffset.element = lastOffset.element + dx

            // once past the threshold, scroll the linked list by the scaled offset and keep the fraction
            if (abs(lastOffset.element).toFloat() > scrollThreshold.element) {
                // Example: threshold 10, offset 25 gives 2.5; with remainder 0.3 the total is 2.8,
                // so it scrolls 2 px and keeps 0.8.
                val proportion =
                    lastOffset.element.toFloat() / scrollThreshold.element.toFloat()
                val totalScroll = proportion + remainder.element
                val integerScroll = totalScroll.toInt()

                remainder.element = totalScroll - integerScroll.toFloat()
                gallery.binding.linkedRecyclerView.scrollBy(integerScroll, 0)
                lastOffset.element = 0
            }
        }
    }
}
