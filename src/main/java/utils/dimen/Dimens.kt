package utils.dimen

import android.content.Context
import tools.display.DisplayUtils

fun Context.dpToPx(dp: Int): Int = DisplayUtils.dpToPx(this, dp)
