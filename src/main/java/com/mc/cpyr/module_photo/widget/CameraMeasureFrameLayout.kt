/*
 * Passes the width and height from the parent's measure specs to an optional listener after each
 * FrameLayout measure pass; the listener can be set through setOnMeasureListener or the public
 * mListener field.
 */
package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraMeasureFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    @JvmField
    var mListener: MeasureListener? = null

    //通过测量获取控件的宽高
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The sizes come from the specs, not from the measured size, so an AT_MOST spec reports
        // only the upper bound.
        mListener?.onSizeMeasured(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    fun setOnMeasureListener(listener: MeasureListener?) {
        mListener = listener
    }

    interface MeasureListener {
        fun onSizeMeasured(width: Int, height: Int)
    }
}
