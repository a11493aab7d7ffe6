package app.guide.view

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout

import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import app.guide.databinding.FingerUpDownBinding

import androidx.databinding.DataBindingUtil as ComponentHolder
import app.crypto.StringCipher

class FingerGuideView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, null, defStyleAttr) {
    var activity: Activity? = null
    var viewGroup: ViewGroup? = null
    lateinit var tranTargetPointF: PointF
    lateinit var highLightRect: Rect
    var canTouchOtherView: Boolean = false
    lateinit var binding: FingerUpDownBinding

    init {
        Log.d(StringCipher.decode(byteArrayOf(), 36), StringCipher.decode(byteArrayOf(), 197))
        binding = ComponentHolder.inflate(
            LayoutInflater.from(context),
            LayoutIds.view_finger_up_down_component,
            this,
            true
        ) as FingerUpDownBinding
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        viewGroup?.removeView(this)
        return true
    }
}
