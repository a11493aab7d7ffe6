package app.ui.anim2

/** The display conversions of DisplayUtils.kt under the object name their Kotlin callers use. */
object DisplayUtils {
    fun pxToDp(px: Float): Int = app.ui.anim2.pxToDp(px)
}
