package tools.display

import android.content.Context

object DisplayUtils {
    fun dpToPx(context: Context, dp: Int): Int = common.ui.dpToPx(context, dp)
}
