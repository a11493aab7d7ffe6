package app.ui.dialog

import app.base.core.view.common.screen.AlbumGuideConstants as GuideLook

/** The album guide's dialog look in the property form the video preview reads. */
object AlbumGuideConstants {
    val themeResId: Int get() = GuideLook.getThemeResId()

    val styleResId: Int get() = GuideLook.getStyleResId()
}
