package app.framework.ui.common.core.drawable.shape

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** A dialog's background: a rounded card in [color] (0: white), its corners 12dp. */
class GuideBackgroundDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(if (color == 0) Color.WHITE else color)
        cornerRadius = 12f * (context?.resources?.displayMetrics?.density ?: 1f)
    }

    /** Rounds the card's corners by [radius] px. */
    fun setGuideBackground(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
