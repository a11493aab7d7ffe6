package tools.display

import android.content.Context

object DisplayUtils {
    fun dpToPx(context: Context, dp: Int): Int = common.ui.dpToPx(context, dp)

    fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp)
}
