/*
 * Closes the gallery screen on any click, whichever view was clicked.
 */
package app.gallery.ui

import android.view.View
import gallery.screen.main.GalleryActivity

class CloseOnClickListener(
    private val activity: GalleryActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
