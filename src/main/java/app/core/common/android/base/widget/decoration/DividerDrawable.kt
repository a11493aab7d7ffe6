package app.core.common.android.base.widget.decoration

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * A list divider of a fixed [size] (its height and width in pixels) that draws the [drawable] it holds
 * in its bounds; DividerItemDecoration takes its size from the intrinsic height.
 */
class DividerDrawable(private val size: Int) : Drawable() {
    var drawable: Drawable? = null

    override fun getIntrinsicHeight() = size

    override fun getIntrinsicWidth() = size

    override fun onBoundsChange(bounds: Rect) {
        drawable?.bounds = bounds
    }

    override fun draw(canvas: Canvas) {
        drawable?.let {
            it.bounds = bounds
            it.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
