package app.toolkit.util.android.helper.format

import android.content.Context
import android.util.TypedValue

/** Resources that the screen's theme gives. */
object ThemeResources {
    /** The theme's primary colour as a background resource (the clean header's "healthy" look). */
    fun backgroundRes(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
        return value.resourceId
    }
}
