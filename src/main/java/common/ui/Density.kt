package common.ui

import android.content.Context

/** [dp] in pixels of the context's screen. */
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
