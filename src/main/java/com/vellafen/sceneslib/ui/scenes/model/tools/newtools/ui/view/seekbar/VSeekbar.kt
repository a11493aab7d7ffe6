/*
 * Draws a vertical slider as a rounded track, a fill that grows up from the bottom, and a round
 * thumb. Its range is 0 to 10, or 0 to 255 when fullRange is set from the seek_bar_boolean
 * attribute. Touch moves and releases turn the finger's y into a progress value through
 * updateProgressFromY, then setProgress2, then clampAndSetProgress, and then notify the
 * ProgressCallback. setProgress takes the same clamp path but never notifies the callback.
 * maxProgress is recomputed from fullRange on every entry point, so changing fullRange at runtime
 * takes effect on the next touch or draw.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.seekbar.listener.ProgressCallback
import common.utils.DisplayUtils
import app.crypto.StringCipher as o000ooo0

/**
 * @description: 竖直进度条控件
 */
class VSeekbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs, 0) {
    /**
     * Public and mutable; it decides whether maxProgress is 255 or 10.
     */
    var fullRange: Boolean
    private var maxProgress = 0
    private var progress = 0

    private var progressCallback: ProgressCallback? = null
    private val barWidth = DisplayUtils.dp2px(context, 13) //bar的宽度
    private val trackColor = Color.parseColor(ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 110))
    private val progressColor = Color.parseColor(ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 231))
    private val thumbColor = Color.parseColor(o000ooo0.o000ooo0(byteArrayOf(), 124))

    private val paint = Paint()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VSeekBar)
        fullRange = typedArray.getBoolean(R.styleable.VSeekBar_seek_bar_boolean, false)
        typedArray.recycle()
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            /* 画背景条*/
            val roundRadius = width.toFloat() / 2 //整一个Bar的圆角
            // Centres the bar horizontally; with width 60 and barWidth 20 the track spans x 20 to
            // 40.
            val left: Int = (width - barWidth) / 2 //背景条左边位置
            val trackRect = RectF(left.toFloat(), 0f, (width - left).toFloat(), height.toFloat())//背景条的区域
            paint.color = trackColor
            canvas!!.drawRoundRect(trackRect, roundRadius, roundRadius, paint)

            /* 画进度条*/
            maxProgress = if (fullRange) 255 else 10
            val progressLeft: Int = (width - barWidth) / 2
            paint.color = progressColor
            val progressRadius = width.toFloat() / 2 //最上面的圆

            val ratio = progress.toFloat() / maxProgress

            // The fill grows from the bottom; progress 5 of 10 with height 200 puts its top at y
            // 100.
            val progressTop = height - height * ratio

            //需要画的进度条的区域
            val progressRect =
                RectF(
                    progressLeft.toFloat(),
                    progressTop,
                    (width - progressLeft).toFloat(),
                    height.toFloat()
                )
            // The fill is skipped while it is shorter than the corner radius, because a round rect
            // that low would not keep its shape.
            if (progressTop < (height - progressRadius)) {  //进度条顶部在圆角以上才绘制，否则将不绘制
                //进度条只有圆角处才有圆角
                canvas.drawRoundRect(
                    progressRect,
                    progressRadius,
                    progressRadius,
                    paint
                )
            }

            /* 画进度圆点*/
            maxProgress = if (fullRange) 255 else 10
            val raduis = width / 2                 //圆点的半径
            val x = width / 2      //圆点中心的x轴
            val y = height            //控件的高度
            val ratio2 = progress.toFloat() / maxProgress
            val progressHeight = y.toFloat() * ratio2    //进度对应的高度
            val progressTop2 = (y - progressHeight)      //进度顶部的Y轴坐标

            // The thumb's radius equals half the width and its centre is clamped to the view. Near
            // the top it is pinned at y = radius. In the middle its top edge sits on the fill's
            // top. Near the bottom it is pinned at height minus radius. With width 40 and height
            // 200, progress 0 gives progressTop2 200, which is past 160, so centerY is 180.
            val centerY = if (progressTop2 <= raduis) {
                //圆点在最上面
                x

            } else if (progressTop2 > raduis && progressTop2 <= (y - raduis * 2)) {
                //圆点在正常位置
                progressTop2 + x

            } else {
                //圆点在最下面
                y - x
            }

            paint.color = thumbColor
            canvas.drawCircle(
                (width / 2).toFloat(),
                centerY.toFloat(),
                (x).toFloat(),
                paint
            )

        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Only ACTION_MOVE and ACTION_UP change progress, so a tap without movement updates on
     * release. Returning true while y is above the bottom edge keeps the gesture's later events
     * coming; a touch below the view returns false.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        maxProgress = if (fullRange) 255 else 10
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                updateProgressFromY(event.y)
            }

            MotionEvent.ACTION_MOVE -> {
                updateProgressFromY(event.y)
            }
        }
        if (event == null) {
            return true
        }
        return event.y < height
    }

    /**
     * y is clamped to 0 through height before mapping. With height 200, y 50 and max 10: (150 /
     * 200) * 10 = 7.5, which truncates to 7.
     */
    fun updateProgressFromY(y: Float) {
        maxProgress = if (fullRange) 255 else 10

        var yTemp = y
        if (yTemp < 0) yTemp = 0f
        else if (yTemp > height) yTemp = height.toFloat()
        setProgress2(((height - yTemp) / height * maxProgress).toInt())
    }

    /**
     * The callback receives the argument as passed; from updateProgressFromY it already lies
     * within 0 through maxProgress.
     */
    private fun setProgress2(progress: Int) {
        clampAndSetProgress(progress)
        //回调把得到的值返回出去
        progressCallback?.onProgress(progress)
    }

    /**
     * Clamps to 0 through maxProgress, stores the result and triggers a redraw.
     */
    fun clampAndSetProgress(progress: Int) {
        maxProgress = if (fullRange) 255 else 10

        var progressTemp = progress
        if (progressTemp >= maxProgress) progressTemp = maxProgress //拉动的圆点在最高值
        else if (progressTemp <= 0) progressTemp = 0                //拉动的圆点在最低值

        this.progress = progressTemp
        invalidate()
    }


    fun setOnProgressCallback(callback: ProgressCallback) {
        this.progressCallback = callback
    }

    /**
     * Programmatic path: it updates the value without firing the ProgressCallback.
     */
    fun setProgress(progress: Int) {
        clampAndSetProgress(progress)
        invalidate()
    }


}
