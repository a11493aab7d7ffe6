package tools.ui

import android.content.Context
import tools.display.DisplayUtils

fun dpToPx(context: Context, dp: Int): Int = DisplayUtils.dpToPx(context, dp)
