package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.cashprogress.CloseCountDown
import cn.umvandroiduq.ptctsalloy.R

/**
 * A close button that first counts down ([start]): the seconds left show and the view can't be
 * clicked; at the end the close icon shows and it can (CloseCountDown). [listener] hears each tick.
 */
class CountDownCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val countView = TextView(context)
    val closeView: View = ImageView(context).apply { setImageResource(R.drawable.libcommon_lottery_red_packet_close_icon) }
    var listener: (String) -> Unit = {}
    var remainingSeconds = 0

    init {
        addView(countView)
        addView(closeView)
        closeView.visibility = View.GONE
    }

    fun start(seconds: Int) {
        remainingSeconds = seconds
        isEnabled = false
        countView.visibility = View.VISIBLE
        closeView.visibility = View.GONE
        CloseCountDown(this, seconds * 1000L, 1000L).start()
    }
}
