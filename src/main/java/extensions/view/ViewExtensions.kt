package extensions.view

import android.content.Context

/** [dp] in pixels of this context's screen. */
fun Context.dpToPx(dp: Int): Int = common.ui.dpToPx(this, dp)
