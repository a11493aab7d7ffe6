package app.ui.anim2

/** This package's size conversions in the object form that the wallpaper list calls. */
object DisplayUtils {
    fun pxToDp(px: Float): Int = app.ui.anim2.pxToDp(px)
}
