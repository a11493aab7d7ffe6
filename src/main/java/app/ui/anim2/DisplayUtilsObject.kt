package app.ui.anim2

/** This package's size conversions and number format in the object form that the wallpaper list and the reward dialogs call. */
object DisplayUtils {
    fun pxToDp(px: Float): Int = app.ui.anim2.pxToDp(px)

    fun formatFloat(value: Float, valueStyle: Int): String = app.ui.anim2.formatFloat(value, valueStyle)
}
