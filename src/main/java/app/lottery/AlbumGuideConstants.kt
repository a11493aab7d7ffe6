package app.lottery

import core.base.app.component.provider.holder.AlbumGuideConstants as Screen

/** The screen's width in the property form the picture lists size their cells by. */
object AlbumGuideConstants {
    val screenWidth: Int get() = Screen.getScreenWidth()
}
