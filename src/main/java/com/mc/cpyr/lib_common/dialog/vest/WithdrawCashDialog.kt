/*
 * Shows a withdrawal-result dialog. It reads two floats from its arguments and builds a message
 * that enlarges and colours the whole-number maximum. It adds a tips line ending with the app's
 * label and picks the confirm button text by comparing the two amounts. All view setup runs in
 * onActivityCreated, after createBinding has supplied the binding that every cast there relies on.
 * Both buttons get listener objects holding this fragment, and both amounts are finally passed to
 * the binding's vm.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.crypto.StringCipher as StringDecoder
import ui.unit.dp2px

import app.diagnostics.util.AnalyticsDispatcher
import app.ui.anim2.AnimLauncher
import app.common.base.core.databinding.WithdrawCashBinding
import app.dialog.click.PlainBindingDialogFragment as BaseBindingDialogFragment
import app.dialog.click.vest.WithdrawConfirmClickListener
import app.dialog.click.vest.WithdrawDismissListener
import app.component.di.base.core.holder.AlbumGuideConstants
import app.di.mmkv.AppComponentHolder
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as ByteStringDecoder

/**
- 类 名：  WithdrawCashDialog
- 功 能： 提现到账 弹窗
*/
@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialogFragment() {
    /**
     * Stays 0 when the fragment has no arguments bundle.
     */
    var money: Float = 0f
    var maxCash: Float = 0f
    /**
     * Width is the screen width minus 74dp converted to pixels, so the margin is fixed on every
     * screen.
     */
    override fun getDialogWidth(): Int {
        return AlbumGuideConstants.screenWidth() - AppComponentHolder.baseAppComponent.context().dp2px(74)
    }
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsDispatcher.Logger.onEvent(ByteStringDecoder.decode(byteArrayOf(), 92))
        // Bundle.getFloat returns 0f for a missing key, so only a null bundle leaves the field at
        // its previous value.
        arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 181))?.let {
            money = it
        }
        arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 157))?.let {
            maxCash = it
        }
        // toInt truncates toward zero, so 12.9 becomes "12". This same text is searched for below
        // to place the spans.
        var cashValue = maxCash.toInt().toString()

        val builder = StringBuilder()
        // Decoded text plus cashValue go into builder, and the next call appends more and returns
        // the full message.
        BuilderText.appendDecoded(byteArrayOf(), 187, builder, cashValue)
        val mages = BuilderText.appendDecodedToString(byteArrayOf(), 75, builder)
        // Enlarges and colours the cash amount inside the message
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 170))
        val content = SpannableString(mages)
        if (color != 0) {
            // Spans cover the first occurrence of cashValue, and a -1 result skips styling
            // entirely.
            val start = mages.indexOf(cashValue)
            if (start >= 0) {
                // The size is 63 in dip units. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed
                // at either edge is not styled.
                content.setSpan(AbsoluteSizeSpan(63, true), start, start + cashValue.length, 33)
                BuilderText.setColorSpan(color, content, start, start + cashValue.length, 33)
            }
        }
        (binding as WithdrawCashBinding).tvContent.text = content

        val tipsBuilder = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 65))
        // Resolves the label through the package's labelRes. Any exception is printed and yields
        // an empty name, so the tips line is still set.
        val appName = try {
            val pmn: PackageManager = AppComponentHolder.baseAppComponent.context().packageManager
            val pi: PackageInfo =
                pmn.getPackageInfo(AppComponentHolder.baseAppComponent.context().packageName, 0)
            var labelRes: Int = pi.applicationInfo.labelRes
            AppComponentHolder.baseAppComponent.context().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        (binding as WithdrawCashBinding).tvTips.text =
            BuilderText.appendDecodedToString(byteArrayOf(), 6, tipsBuilder.append(appName))

        // Equal amounts take the first branch, for example money 10 and maxCash 10.
        if (money >= maxCash) {
            (binding as WithdrawCashBinding).btnSure.text = ByteStringDecoder.decode(byteArrayOf(), 173)

        } else {
            (binding as WithdrawCashBinding).btnSure.text = StringDecoder.decode(byteArrayOf(), 224)
        }
        AnimLauncher.start((binding as WithdrawCashBinding).btnSure, this)
        (binding as WithdrawCashBinding).btnSure.setOnClickListener(WithdrawConfirmClickListener(this))
        (binding as WithdrawCashBinding).ivClose.setOnClickListener(WithdrawDismissListener(this))
        (binding as WithdrawCashBinding).vm.setMMoney(money);
        (binding as WithdrawCashBinding).vm.setMMax(maxCash.toInt())
    }

    /**
     * The base class calls this to obtain the binding. Passing false inflates the layout without
     * adding it to group.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return WithdrawCashBinding.inflate(inflater, group, false)
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // Static initialisation decodes and discards these values
            StringDecoder.decode(byteArrayOf(), 23)
            StringDecoder.decode(byteArrayOf(), 115)
            StringDecoder.decode(byteArrayOf(), 186)
        }
    }

}
