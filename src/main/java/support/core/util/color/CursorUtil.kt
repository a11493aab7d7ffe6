package support.core.util.color

import android.content.Context
import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/** Colour look-ups of the sort pop-up. */
object CursorUtil {
    fun getColor(context: Context, id: Int, theme: Resources.Theme?): Int =
        ResourcesCompat.getColor(context.resources, id, theme)
}
