package app.foundation.core.kit.ui.guide

import android.content.res.Resources

/** The side padding of an ad box inside an article: 16dp, in pixels. */
object AlbumGuideConstants {
    fun sidePadding(): Int = (16 * Resources.getSystem().displayMetrics.density).toInt()
}
