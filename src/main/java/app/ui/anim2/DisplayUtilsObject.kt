package app.ui.anim2

/** This package's number format in the object form that the reward dialogs call. */
object DisplayUtils {
    fun formatFloat(value: Float, valueStyle: Int): String = app.ui.anim2.formatFloat(value, valueStyle)
}
