package app.common.widget.base.config.values

import cn.umvandroiduq.ptctsalloy.R

/** The text-size panel's layout. */
object AlbumGuideConstants {
    fun layoutId(): Int = R.layout.quavilor_dialog_text_scale
}
