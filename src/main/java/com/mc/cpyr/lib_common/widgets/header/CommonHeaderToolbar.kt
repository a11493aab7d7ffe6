/*
 * Builds a header bar by inflating its layout into itself, then configuring it once from the
 * CommonHeaderToolbar styled attributes. The theme integer picks which child views are shown, and
 * the background drawable goes on the container. Clicks on the back and wallet views go to
 * listener objects built around this toolbar. A caller can store a ToolbarListener and push
 * balances through setWalletBalance, which hands them to the embedded wallet view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import app.common.ui.base.R
import app.common.ui.base.databinding.ToolbarBinding
import ui.header.listeners.ToolbarBackClickListener
import ui.header.listeners.ToolbarRightClickListener
import support.binding.AdManager

class CommonHeaderToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Inflated with attachToRoot true before init runs, because Kotlin runs property initializers
     * and init blocks in declaration order and init reads binding.
     */
    val binding: ToolbarBinding = AdManager.inflate(LayoutInflater.from(getContext()), LayoutIds.libcommon_view_toolbar, this, true) as ToolbarBinding

    var toolbarBackground : Drawable
    var toolbarTheme : Int = 0

    var listener: ToolbarListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        // With no attribute set, the background is opaque white.
        toolbarBackground = a.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(0xFFFFFFFF.toInt())
        toolbarTheme = a.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        // Theme 0 hides the wallet. Theme 1 shows both wallet and back button, and theme 2 shows
        // only the wallet.
        binding.userWallet.visibility = if (toolbarTheme != 0) VISIBLE else GONE
        // theme 2 hides the back button
        binding.back.visibility = if (2 == toolbarTheme) GONE else VISIBLE
        binding.container.background = toolbarBackground
        // Recycled after the last attribute read, so the TypedArray must not be touched
        // afterwards.
        a.recycle()

        binding.back.setOnClickListener(ToolbarBackClickListener(this))
        binding.userWallet.setOnClickListener(ToolbarRightClickListener(this))
    }

    val userWalletView: CommonUserWalletView
        get() = binding.userWallet

    fun setToolbarListener(listener: ToolbarListener) {
        this.listener = listener
    }

    fun setWalletBalance(balance: Float) {
        binding.userWallet.setUserGold(balance)
    }

    interface ToolbarListener {
        fun onBackClick()
        fun onWalletClick()
    }

}
