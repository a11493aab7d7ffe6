package app.cleanup.resource

/** The cleaner module's colours, as SortPopupWindow names them. */
typealias ColorRes = cn.umvandroiduq.ptctsalloy.R.color
