package com.mc.cpyr.module_phrase.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.mc.cpyr.module_phrase.R

// The quiz's gold counter icon, which the won gold flies to.
class RewardIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val iconView: ImageView = ImageView(context).also {
        it.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
