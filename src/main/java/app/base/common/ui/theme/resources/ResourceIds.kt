package app.base.common.ui.theme.resources

import android.content.Context
import android.util.TypedValue

/** Resources that the theme names. */
object ResourceIds {

    /** The theme's primary colour (the pages' bars), or the window background when the theme names none. */
    @JvmStatic
    fun backgroundResId(context: Context): Int {
        val value = TypedValue()
        if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true) && value.resourceId != 0) {
            return value.resourceId
        }
        context.theme.resolveAttribute(android.R.attr.windowBackground, value, true)
        return value.resourceId
    }
}
