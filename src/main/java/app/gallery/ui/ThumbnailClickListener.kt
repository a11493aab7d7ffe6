package app.gallery.ui

import android.view.View
import app.diagnostics.util.AnalyticsDispatcher
import app.gallery.viewer.GalleryActivity
import app.ui.base2.BaseListAdapter
import app.web.model.MediaFile

/**
 * Thumbnail click handler that moves the gallery to the tapped thumbnail.
 */
class ThumbnailClickListener(private val gallery: GalleryActivity) : BaseListAdapter.OnItemClickListener<MediaFile> {
    override fun onItemClick(view: View, position: Int, t: MediaFile) {
        // Tapping the thumbnail that is already current does nothing: no analytics report and no
        // reselection.
        if (GalleryActivity.getLayoutManager(gallery).currentPosition != position) {
            // The report uses the value built by oOOo0.oO000o0o.O0o0o.oOoo0oOO.
            AnalyticsDispatcher.report(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 64))
            GalleryActivity.selectPosition(gallery, position)
        }
    }
}
