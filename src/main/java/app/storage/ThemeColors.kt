package app.storage

import android.content.Context
import android.util.TypedValue
import app.AdEntry
import app.AdManager

/**
 * Resolves the theme's primary color attribute to a resource id, falling back to the default color.
 */
fun resolvePrimaryColor(context: Context): Int {
    val attr = AdEntry.colorPrimary
    val v = TypedValue()
    context.theme.resolveAttribute(attr, v, true)
    return if (v.resourceId != 0) v.resourceId else AdManager.colorPrimary
}

/** The theme colour lookups under the object name their callers use. */
object ThemeColors {
    fun resolvePrimaryColor(context: Context): Int = app.storage.resolvePrimaryColor(context)
}
