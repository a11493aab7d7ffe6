/*
 * Shows a reward dialog that reads a current amount and a maximum from its arguments and displays
 * both as styled text, a progress bar and an action button. All setup runs in onActivityCreated,
 * which needs mBinding to already be inflated through createBinding. The two float fields carry
 * the argument values into the spans and into progressLayout. onStop later halts the progress
 * animation that this setup feeds.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.di.mmkv.AppComponentHolder
import app.base.framework.core.common.runtime.ScreenHelper
import app.business.core.config.EventTracker
import app.business.core.config.SwitchConfig
import app.lib.common.core.databinding.LibcommonDialogMoneyTaskBinding
import app.lib.common.core.dialog.BaseDialog
import app.lib.common.core.dialog.listener.ActionClickListener
import app.lib.common.core.dialog.listener.CloseClickListener
import app.lib.common.core.ext.setAnimationSize
import app.crypto.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale
import oOOo0.oO000o0o.O0o0o
import tools.ui.dpToPx

/**
 * Registered under this path with ARouter, so it can be created by route lookup rather than by
 * direct construction.
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseDialog<LibcommonDialogMoneyTaskBinding>() {

    /**
     * Current amount; it stays 0f when the dialog has no arguments.
     */
    var money = 0f
    /**
     * Target amount; progressLayout receives it truncated to Int.
     */
    var maxMoney = 0f
    companion object {
        const val DEFAULT_INDEX = 0

        init {
            // Decoded once at class load; the results are not used
            StringCipher.decode(byteArrayOf(), 145)
            StringCipher.decode(byteArrayOf(), 193)
            O0o0o.oOoo0oOO(byteArrayOf(), 178)
        }
    }

    /**
     * For example, if dpToPx returns 222 px for 74 on a 1080 px screen, the dialog is 858 px wide.
     */
    override fun getDialogWidth(): Int =
        ScreenHelper.getScreenWidth() - dpToPx(AppComponentHolder.baseAppComponent.context(), 74)

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments, both amounts keep their 0f defaults and the texts below are built
        // from zero.
        arguments?.let {
            money = it.getFloat(StringCipher.decode(byteArrayOf(), 11))
            maxMoney = it.getFloat(O0o0o.oOoo0oOO(byteArrayOf(), 34))
        }
        EventTracker.onEvent(StringCipher.decode(byteArrayOf(), 13))
        //顶部钱数文本
        val text = String.format(
            Locale.getDefault(),
            O0o0o.oOoo0oOO(byteArrayOf(), 249),
            money
        )
        // moneyText equals text, so indexOf returns 0 and both spans cover the whole string.
        val moneyText = text + ""
        // Color.parseColor throws on an unparsable string; the non-zero check only skips fully
        // transparent black.
        val moneyColor = Color.parseColor(StringCipher.decode(byteArrayOf(), 171))
        val moneySpan = SpannableString(moneyText)
        if (moneyColor != 0) {
            val start = moneyText.indexOf(text)
            if (start >= 0) {
                // The true flag makes 63 a dip size rather than raw pixels.
                moneySpan.setSpan(AbsoluteSizeSpan(63, true), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                moneySpan.setSpan(ForegroundColorSpan(moneyColor), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        mBinding.tvMoney.text = moneySpan

        val oldMoney = money
        val newMoney = maxMoney
        // The remaining amount is clamped at zero: money 3.5 and max 10 give 6.5, while money 12
        // and max 10 give 0.
        val toDoTxt = String.format(
            Locale.getDefault(),
            StringCipher.decode(byteArrayOf(), 99),
            if (newMoney >= oldMoney) newMoney - oldMoney else 0f
        )
        // toInt truncates, so a maximum of 9.9 shows as "9".
        val maxText = newMoney.toInt().toString()
        val remainText = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 126))
            .append(toDoTxt)
            .append(O0o0o.oOoo0oOO(byteArrayOf(), 192))
            .append(maxText)
            .append('\u5143')
            .toString()
        val remainColor = Color.parseColor(O0o0o.oOoo0oOO(byteArrayOf(), 203))
        val remainSpan = SpannableString(remainText)
        if (remainColor != 0) {
            // Highlight each target in turn; stop at the first one not found
            for (target in arrayOf(toDoTxt, maxText)) {
                // indexOf takes the first match, so a target that also occurs earlier in
                // remainText, such as "10" inside "10.5", gets its span on that earlier
                // occurrence.
                val start = remainText.indexOf(target)
                if (start < 0) {
                    break
                }
                remainSpan.setSpan(ForegroundColorSpan(remainColor), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        mBinding.tvRemain.text = remainSpan

        var actionText = StringCipher.decode(byteArrayOf(), 243)
        // When the switch is off, the label gains a prefix in front of the base text.
        if (!SwitchConfig.isSwitchOn()) {
            actionText = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 212))
                .append(actionText)
                .toString()
        }
        mBinding.btnAction.text = actionText
        // Both listeners receive this dialog.
        mBinding.btnAction.setOnClickListener(ActionClickListener(this))
        mBinding.ivClose.setOnClickListener(CloseClickListener(this))

        // Scoped to viewLifecycleOwner, so the button animation follows the view's lifecycle
        // rather than the fragment's.
        mBinding.btnAction.setAnimationSize(viewLifecycleOwner)
        // Money is passed as a float, and the maximum is passed as a truncated integer.
        mBinding.progressLayout.setMMoney(money)
        mBinding.progressLayout.setMMax(maxMoney.toInt())
    }

    override fun onStop() {
        super.onStop()
        // Stops the progress animator whenever the dialog leaves the foreground.
        mBinding.progressLayout.onStopAnimator()
    }
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): LibcommonDialogMoneyTaskBinding {
        // Passing false for attachToParent leaves the attaching step to the dialog base class.
        return LibcommonDialogMoneyTaskBinding.inflate(inflater, parent, false)
    }

    override fun onUnbindViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
