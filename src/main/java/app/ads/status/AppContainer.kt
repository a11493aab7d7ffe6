package app.ads.status

import cn.umvandroiduq.ptctsalloy.R

/** The change-background lists' item layouts, under the name their adapters read them by. */
object AppContainer {
    val change_bg_item_show_thumbnail: Int get() = R.layout.change_bg_item_show_thumbnail
    val change_bg_item_photo: Int get() = R.layout.change_bg_item_photo
    val change_bg_item_banner: Int get() = R.layout.change_bg_item_banner
}
