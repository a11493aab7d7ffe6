package app.base.ui.guide

import cn.umvandroiduq.ptctsalloy.R

/** The wallpaper dialog's layout (the set-as-wallpaper sheet). */
object AlbumGuideConstants {
    fun layoutResId(): Int = R.layout.wallpaper_dialog_lock_screen_tip
}
