package app.common.ui.base.core.fragment

import android.content.res.Resources

/** Sizes the list pages share. */
object AlbumGuideConstants {
    /** The space between two list items: 8dp, in pixels. */
    @JvmStatic
    fun itemSpacing(): Int = (8 * Resources.getSystem().displayMetrics.density).toInt()
}
