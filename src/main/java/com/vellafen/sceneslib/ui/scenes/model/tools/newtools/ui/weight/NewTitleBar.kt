/*
 * Builds a title bar by inflating layout_new_title_bar through data binding and attaching it to
 * this LinearLayout. Clicks on the back and right icons are forwarded to replaceable lambdas that
 * do nothing until setClickActions is called. Companion extension functions set the background and
 * title colour, and flag bits can force white in place of the colour passed.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.databinding.LayoutNewTitleBarBinding

class NewTitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        const val NONE = 0b00

        // 标记位：对应参数取默认值
        private const val FLAG_WHITE = 0b01
        private const val FLAG_TRANSPARENT = 0b10
        /**
         * This has the same bit as FLAG_TRANSPARENT, so a flag of 0b10 sets both the background
         * override and the white title.
         */
        private const val FLAG_TITLE_WHITE = 0b10

        @JvmStatic
        fun NewTitleBar.applyBackground(@ColorRes color: Int, transparent: Boolean, flag: Int) {
            // Bit 0b01 replaces the given colour resource with white.
            val finalColor = if (flag and FLAG_WHITE == FLAG_WHITE) R.color.white else color
            // The colour is resolved through the context when bit 0b10 is set or transparent is
            // false.
            val applyColor =
                if (flag and FLAG_TRANSPARENT == FLAG_TRANSPARENT) true else !transparent
            binding.layoutTitleBar.setBackgroundColor(
                if (applyColor) ContextCompat.getColor(
                    this@applyBackground.context, finalColor
                ) else finalColor
            )
        }

        @JvmStatic
        fun NewTitleBar.setTitle(title: String, @ColorRes color: Int, flag: Int) {
            setTitleWithColor(title, if (flag and FLAG_TITLE_WHITE == FLAG_TITLE_WHITE) R.color.white else color)
        }
    }


    /**
     * Declared before the init block so the binding exists when the click listeners are attached;
     * attachToRoot true makes the inflated layout a child of this view.
     */
    private val binding: LayoutNewTitleBarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_new_title_bar, this, true
    )

    private var leftClickAction: (() -> Unit) = {}
    private var rightClickAction: (() -> Unit) = {}

    init {
        binding.ivBack.setOnClickListener {
            leftClickAction.invoke()
        }
        binding.ivRight.setOnClickListener {
            rightClickAction.invoke()
        }
    }

    fun setTitleWithColor(title: String, @ColorRes color: Int) {
        binding.tvTitle.run {
            text = title
            setTextColor(ContextCompat.getColor(context, color))
        }
    }

    fun setClickActions(leftClickAction: () -> Unit, rightClickAction: () -> Unit) {
        this.leftClickAction = leftClickAction
        this.rightClickAction = rightClickAction
    }

    /**
     * Tints the back icon through a single-colour ColorStateList resolved from the resource id.
     */
    fun setBackColor(@ColorRes color: Int) {
        binding.ivBack.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

}
