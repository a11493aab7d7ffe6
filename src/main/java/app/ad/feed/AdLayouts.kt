package app.ad.feed

import cn.umvandroiduq.ptctsalloy.R

/** The ad list cells' layouts. */
object AdLayouts {
    @JvmField val ad_item_native_ad = R.layout.ad_item_native_ad
}
