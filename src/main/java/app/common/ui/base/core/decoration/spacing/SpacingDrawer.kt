package app.common.ui.base.core.decoration.spacing

import android.graphics.Rect

/** Gives each item [spacing] pixels around it: half on each side, so two neighbours stand [spacing] apart. */
class SpacingDrawer(val spacing: Int) {
    fun getItemOffsets(outRect: Rect) {
        val half = spacing / 2
        outRect.set(half, half, half, half)
    }
}
