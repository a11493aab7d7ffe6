package app.util

import android.content.Context

object DensityUtils {
    fun dp2px(context: Context, dp: Int): Int = common.ui.dpToPx(context, dp)
}
