/*
 * Scales its first child from a fixed content size to the container's width. onMeasure derives
 * scale from the available width, sizes this layout to the scaled height and measures the child at
 * full content size. onLayout reuses that scale, centres the child and applies the scale through
 * scaleX and scaleY. When isScalable is false or there is no child, plain FrameLayout measuring
 * and layout apply.
 */
package layout

import android.content.Context
import android.widget.FrameLayout

class ScaleToFitLayout @JvmOverloads constructor(context: Context) :
    FrameLayout(context, null, 0) {
    var contentWidth: Int = 0
    var contentHeight: Int = 0
    var scale: Float = 1.0f
    /**
     * Scaling is active only while this is 4.
     */
    var state: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (this.isScalable()) {
            val it = this.getChildAt(0)
            if (it != null) {
                val containerWidth =
                    getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec)
                val horizontalPadding: Int = this.getPaddingStart() + this.getPaddingEnd()
                val maxWidth: Int = containerWidth - horizontalPadding
                // Example: a 540 px container with no padding and 1080x1920 content gives scale
                // 0.5 and a measured height of 960.
                val scale = maxWidth.toFloat() / this.contentWidth.toFloat()
                this.scale = scale
                val scaledHeight = (this.contentHeight.toFloat() * scale).toInt()
                // The incoming height spec is ignored; height follows the width so the content's
                // aspect ratio is kept.
                this.setMeasuredDimension(
                    containerWidth,
                    scaledHeight + this.getPaddingTop() + this.getPaddingBottom()
                )
                // The child is always measured at its unscaled content size; the visual resize
                // comes only from scaleX and scaleY in onLayout.
                it.measure(
                    MeasureSpec.makeMeasureSpec(this.contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(this.contentHeight, MeasureSpec.EXACTLY)
                )
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun isScalable(): Boolean {
        // Both content dimensions must be positive, which keeps the division in onMeasure away
        // from zero.
        return this.state == 4 && this.contentWidth > 0 && this.contentHeight > 0
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (this.isScalable()) {
            val it = this.getChildAt(0)
            if (it != null) {
                // The child keeps its content size and is centred; scaleX/scaleY shrink it to fit.
                val containerWidth: Int = right - left
                val containerHeight: Int = bottom - top
                val childWidth = containerWidth - this.getPaddingStart() - this.getPaddingEnd()
                val childHeight = containerHeight - this.getPaddingTop() - this.getPaddingBottom()
                // Continuing the 1080x1920 example in a 540x960 box: the extras are 270 and 480,
                // giving bounds -270 to 810 and -480 to 1440, so the child keeps its 1080x1920
                // size centred on the box.
                val horizontalExtra = (this.contentWidth - childWidth) / 2
                val verticalExtra = (this.contentHeight - childHeight) / 2
                val l = this.getPaddingStart() + (-horizontalExtra)
                val r = containerWidth + horizontalExtra - this.getPaddingEnd()
                val t = this.getPaddingTop() + (-verticalExtra)
                val b = containerHeight + verticalExtra - this.getPaddingBottom()
                // Scaling about the default centre pivot then maps those bounds onto 0 to 540 by 0
                // to 960.
                it.scaleX = this.scale
                it.scaleY = this.scale
                it.layout(l, t, r, b)
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    companion object {
        init {
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 64)
        }
    }
}
