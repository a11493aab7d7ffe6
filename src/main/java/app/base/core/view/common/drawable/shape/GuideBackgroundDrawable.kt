package app.base.core.view.common.drawable.shape

import android.content.Context
import android.graphics.drawable.ColorDrawable

/** A guide dialog's window background: its bounds filled with the given colour (0: transparent). */
open class GuideBackgroundDrawable(context: Context?, color: Int) : ColorDrawable(color)
