package ui.unit

import android.content.Context
import tools.display.DisplayUtils

fun Context.dp2px(dp: Int): Int = DisplayUtils.dp2px(this, dp)
