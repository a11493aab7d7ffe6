package app.clean.module

/** The header's background colours, which stand as drawables (values/clean_colors.xml). */
typealias ColorIds = cn.umvandroiduq.ptctsalloy.R.drawable
