/*
 * Shows a list of messages one at a time in a ViewFlipper, cycling them with enter and exit
 * animations. The constructor reads the view's XML attributes once to set the flip interval, text
 * style, gravity and animation direction. bindMessage then turns each message into a styled
 * TextView and tags it with the message's index in messages. The position property and the click
 * listener read that tag back to report which message is on screen.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import cn.umvandroiduq.ptctsalloy.R.anim as CommonAnims
import app.ui.cashprogress.ui.CommonStyleables
import app.ui.cashprogress.ui.marquee.listeners.MarqueeText
import java.util.ArrayList

class MarqueeView<T>(context: Context, attrs: AttributeSet?) : ViewFlipper(
    context, attrs
) {
    /**
     * Not read or written anywhere in this class.
     */
    private var enabled = false//是否启用

    /**
     * Holds the result of messages.indexOf, so it is -1 when the bound item is not in the list.
     */
    private var currentIndex = defaultIndex

    //动画间隔时间
    private var flipInterval = 3000

    //动画持续时间
    private var animDuration = 1000

    //字体大小
    private var textSize = 14

    //字体颜色
    private var textColor = Color.BLACK

    private var gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL//布局对齐方式

    //方向
    private var inAnimationId = CommonAnims.libcommon_anim_bottom_in

    private var outAnimationId = CommonAnims.libcommon_anim_top_out

    /**
     * Used only to look up an item's index, so it should hold the same items passed to
     * bindMessage.
     */
    var messages: List<T> = ArrayList()

    private var animDurationSet = false

    private var singleLine = false

    private var typeface: Typeface? = null //字体样式

    private var direction = 0

    /**
     * Reads the Int tag that bindMessage stores, so the displayed child must have been produced by
     * bindMessage.
     */
    val position: Int
        get() = currentView.tag as Int

    // Reuses the child after the displayed one, creating it when it is missing
    fun bindMessage(t: T): TextView {
        // The index wraps modulo 3, so at most three children are reused; getChildAt gives null
        // past the last child, and the new TextView is returned without being added as a child
        // here.
        var tv = getChildAt((displayedChild + 1) % 3) as TextView?
        if (tv == null) {
            tv = TextView(context)
            // OR-ing CENTER_VERTICAL keeps vertical centering for the LEFT and RIGHT choices;
            // CENTER already includes it.
            tv.gravity = gravity or Gravity.CENTER_VERTICAL
            tv.setTextColor(textColor)
            tv.textSize = textSize.toFloat()
            tv.includeFontPadding = true
            tv.isSingleLine = singleLine
            if (singleLine) {
                tv.maxLines = 1
                tv.ellipsize = TextUtils.TruncateAt.END
            }
            if (typeface != null) {
                tv.typeface = typeface
            }
            tv.setOnClickListener { v ->
                if (onItemClickListener != null) {
                    // Reports the position of the currently displayed child rather than reading
                    // the clicked view's tag.
                    onItemClickListener!!.onItemClick(position, v as TextView)
                }
            }
        }
        // Items that are neither CharSequence nor MarqueeText end up with empty text.
        var content: CharSequence? = ""
        if (t is CharSequence) {
            content = t
        } else if (t is MarqueeText) {
            content = t.getText()
        }
        tv.text = content
        // indexOf returns the first match, so duplicate messages share the same index.
        currentIndex = messages.indexOf(t)
        tv.tag = currentIndex
        return tv
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    companion object {
        const val defaultIndex = 0
    }

    init {
        var mInAnimationId = CommonAnims.libcommon_anim_bottom_in
        var mOutAnimationId = CommonAnims.libcommon_anim_top_out

        val typedArray = context.obtainStyledAttributes(attrs, CommonStyleables.MarqueeViewStyle, 0, 0)
        flipInterval = typedArray.getInteger(CommonStyleables.MarqueeViewStyle_mvInterval, flipInterval)
        animDurationSet = typedArray.hasValue(CommonStyleables.MarqueeViewStyle_mvAnimDuration)
        animDuration =
            typedArray.getInteger(CommonStyleables.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = typedArray.getBoolean(CommonStyleables.MarqueeViewStyle_mvSingleLine, false)
        if (typedArray.hasValue(CommonStyleables.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels; dividing by density gives a dp-sized number, e.g. 42px
            // at density 3.0 gives 14, later applied as the TextView's text size.
            textSize = typedArray.getDimension(CommonStyleables.MarqueeViewStyle_mvTextSize, textSize.toFloat()).toInt()
            textSize = (textSize / context.resources.displayMetrics.density).toInt()
        }
        textColor = typedArray.getColor(CommonStyleables.MarqueeViewStyle_mvTextColor, textColor)

        val fontId = typedArray.getResourceId(CommonStyleables.MarqueeViewStyle_mvFont, 0)
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }

        // Values other than 0, 1 and 2 keep the default of left and vertically centred.
        when (typedArray.getInt(CommonStyleables.MarqueeViewStyle_mvGravity, 0)) {
            0 -> gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        // Direction 0 and a missing attribute both use bottom-in and top-out; 1 reverses this
        // vertically, 2 enters from the right and 3 enters from the left.
        if (typedArray.hasValue(CommonStyleables.MarqueeViewStyle_mvDirection)) {
            direction = typedArray.getInt(CommonStyleables.MarqueeViewStyle_mvDirection, direction)
            when (direction) {
                0 -> {
                    inAnimationId = mInAnimationId
                    outAnimationId = mOutAnimationId
                }
                1 -> {
                    inAnimationId = CommonAnims.libcommon_anim_top_in
                    outAnimationId = CommonAnims.libcommon_anim_bottom_out
                }
                2 -> {
                    inAnimationId = CommonAnims.libcommon_anim_right_in
                    outAnimationId = CommonAnims.libcommon_anim_left_out
                }
                3 -> {
                    inAnimationId = CommonAnims.libcommon_anim_left_in
                    outAnimationId = CommonAnims.libcommon_anim_right_out
                }
            }
        } else {
            inAnimationId = mInAnimationId
            outAnimationId = mOutAnimationId
        }
        typedArray.recycle()
        setFlipInterval(flipInterval)
        setInAnimation(context, inAnimationId)
        setOutAnimation(context, outAnimationId)
        // This must run after setInAnimation and setOutAnimation, because it edits the loaded
        // animation objects; the XML duration stays in force unless mvAnimDuration is set.
        if (animDurationSet) {
            inAnimation.duration = animDuration.toLong()
            outAnimation.duration = animDuration.toLong()
        }
    }
}
