/*
 * Shows a wallet balance in a rounded pill whose fill colour comes from a colour string attribute,
 * with corners sized 16dp in pixels from the application's display density. The whole view is gone
 * whenever FeatureFlags.isStartLrAllowed() returns true. Balance updates go through setUserGold,
 * which animates from the number currently shown to the new one, and each frame is handled by a
 * WalletBalanceAnimatorListener built on this view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import app.common.ui.base.R
import app.common.ui.base.databinding.UserWalletBinding
import ui.header.listeners.WalletBalanceAnimatorListener
import app.config.core.base.flags.FeatureFlags
import app.graphics.shape.builder.AppContextHolder
import app.graphics.shape.builder.ShapeStyle
import app.util.coroutine.CoroutineUtils
import support.binding.AdManager
import app.crypto.StringCipher as StringDecoder

class CommonUserWalletView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    val binding: UserWalletBinding = AdManager.inflate(LayoutInflater.from(context), LayoutIds.libcommon_view_user_wallet, this, true) as UserWalletBinding
    var walletColor: String

    init {
        visibility = if (FeatureFlags.isStartLrAllowed()) GONE else VISIBLE
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        // A missing attribute falls back to whatever StringDecoder.decode returns, and that value
        // goes through the same parsing below.
        walletColor = a.getString(R.styleable.CommonUserWalletView_common_wallet_color) ?: StringDecoder.decode(byteArrayOf(), 145)

        val style = ShapeStyle()
        style.shape = GradientDrawable.RECTANGLE
        val colorString = walletColor
        // an empty or unparsable color falls back to 0
        style.solidColor = if (colorString.isNotEmpty()) {
            try {
                // Surrounding whitespace is trimmed first. A string parseColor rejects, such as
                // "blue-ish", throws, and the catch leaves a transparent fill.
                Color.parseColor(colorString.trim())
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } else {
            0
        }

        var application: Application? = AppContextHolder.application
        if (application == null) {
            // no stored application yet, look it up through the framework's hidden classes
            Log.w("DrawableBuilder", "reflectContext called")
            application = try {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    // Second lookup if the ActivityThread one fails. If both fail the constructor
                    // throws, so the view cannot be created.
                    Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                }
            }
            // Stored so later instances skip the reflective lookup.
            AppContextHolder.application = application
        }
        // Converts dp to pixels, so on a density 3.0 screen the radius is 48 pixels.
        style.cornerRadius = 16F * application.resources.displayMetrics.density

        val drawable = GradientDrawable()
        drawable.setColor(style.solidColor)
        val radius = style.cornerRadius
        if (radius != 0F) {
            drawable.cornerRadius = radius
        }
        drawable.shape = style.shape
        binding.container.background = drawable
        a.recycle()
    }

    fun setUserGold(gold: Float) {
        // The start value is parsed from the current goldText, falling back to 0 when parsing
        // yields null. For example, text "12.5" and gold 20 animate from 12.5 to 20 over 1000 ms.
        val goldAnimator = ValueAnimator.ofFloat(CoroutineUtils.parseFloatOrNull(binding.goldText.text.toString()) ?: 0F, gold)
        goldAnimator.duration = 1000
        goldAnimator.addUpdateListener(WalletBalanceAnimatorListener(this))
        goldAnimator.start()
    }
}
