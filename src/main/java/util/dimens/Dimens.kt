package util.dimens

import android.content.Context

fun dp2px(context: Context, dp: Int): Int = common.ui.dpToPx(context, dp)
