/*
 * When invoked with a position, selects the activity's item at that index; the position must be a
 * valid index into items.
 */
package app.gallery.ui

import gallery.screen.main.GalleryActivity

class PageSelectedLambda(
    private val activity: GalleryActivity
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val item = activity.items[position]
        activity.selectItem(item)
    }
}
