package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.ui.cashprogress.GoldObserveBinder
import cn.umvandroiduq.ptctsalloy.R
import lifecycle.animation.FloatAnimator

/**
 * The user's gold in the reward dialogs: a coin and the amount, which counts up to the amount set
 * ([setGoldNum]) while the lifecycle owner that the dialog tags the view with is alive.
 */
class MySelfGoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val goldText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(ImageView(context).apply { setImageResource(R.drawable.libcommon_lottery_dial_gold_icon) }, LayoutParams(60, 60))
        addView(goldText)
        goldText.text = "0"
    }

    fun getMyselfGold(): TextView = goldText

    fun setGoldNum(gold: Float) {
        val owner = getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as? LifecycleOwner
        if (owner == null) {
            goldText.text = gold.toString()
            return
        }
        val from = goldText.text.toString().toFloatOrNull() ?: 0f
        FloatAnimator(owner, GoldObserveBinder(owner, this, x)).animate(goldText, 800L, from, gold)
    }

    /** Adds [amount] to the gold shown, counting up, and calls [onEnd] once the count is done. */
    fun showAnimation(amount: Float, onEnd: () -> Unit) {
        val from = goldText.text.toString().toFloatOrNull() ?: 0f
        setGoldNum(from + amount)
        postDelayed({ onEnd() }, 800L)
    }
}
