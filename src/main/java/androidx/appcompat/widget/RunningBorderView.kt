package androidx.appcompat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A dashed border around the view's bounds that runs (its dashes move) while the view is shown. */
open class RunningBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val stroke = 4f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.parseColor("#FFFF9800")
    }
    private var phase = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.pathEffect = DashPathEffect(floatArrayOf(stroke * 4, stroke * 2), phase)
        val half = stroke / 2
        canvas.drawRect(half, half, width - half, height - half, paint)
        if (isShown) {
            phase -= stroke / 2
            postInvalidateOnAnimation()
        }
    }
}
