package com.vellafen.admodule.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that draws nothing, rather than failing, once its bitmap has been recycled. */
open class CompatRecycledImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
        if (bitmap != null && bitmap.isRecycled) return
        super.onDraw(canvas)
    }
}
