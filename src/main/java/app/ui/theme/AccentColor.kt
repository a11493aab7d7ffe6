package app.ui.theme

import android.content.Context
import android.util.TypedValue

/** The theme's accent colour. */
fun accentColor(context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)
    return value.data
}
