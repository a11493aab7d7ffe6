package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/** A camera preview's touch: a pinch tells [onScaleListener] its scale factor. */
class CameraTouchListener(context: Context) : View.OnTouchListener {

    var onScaleListener: (Float) -> Unit = {}

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            onScaleListener(detector.scaleFactor)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
