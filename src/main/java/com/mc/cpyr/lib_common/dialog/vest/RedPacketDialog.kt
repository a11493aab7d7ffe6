/*
 * Shows a red-packet award dialog, reachable by its route path, whose width is the screen width
 * minus a fixed margin over a transparent background. When the activity is created it reads
 * amount, money and max from the fragment arguments, then fills and animates the views: the amount
 * text, the money text counting up, the max text and a progress layout. The confirm and close
 * buttons both dismiss the dialog. onStop cancels and clears the progress layout's animator, so
 * the lifecycle callbacks must run in their normal order.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import core.base.app.component.provider.holder.AlbumGuideConstants
import app.di.mmkv.baseAppComponent
import core.common.module.lib.anim.startShakeAnimation
import core.common.module.lib.databinding.RedPacketBinding
import app.dialog.click.PlainBindingDialogFragment as BaseBindingDialogFragment
import core.common.module.lib.util.format.AmountFormatter
import lifecycle.animation.FloatAnimator
import app.crypto.StringCipher as DecodedStringBuilder
import app.crypto.StringCipher as ByteStringDecoder
import oOOo0.oO000o0o.O0o0o
import tools.display.DisplayUtils
import ui.dialog.redpacket.observer.RedPacketObserver

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialogFragment() {

    /**
     * Filled from the arguments in onActivityCreated; a value of 0 shows fixed text instead of the
     * styled amount.
     */
    var amount: Float = 0f
    var money: Float = 0f
    var max: Int = 0

    companion object {
        const val RED_PACKET_NONE = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 28)
            ByteStringDecoder.decode(byteArrayOf(), 134)
            O0o0o.oOoo0oOO(byteArrayOf(), 96)
            ByteStringDecoder.decode(byteArrayOf(), 24)
        }
    }

    /**
     * With 74dp converting to 222px, a 1080px-wide screen gives a dialog 858px wide.
     */
    override fun getDialogWidth(): Int {
        return AlbumGuideConstants.getScreenWidth() - DisplayUtils.dpToPx(baseAppComponent.context(), 74)
    }

    override fun getBackgroundDrawable(): Drawable {
        // Color 0 is fully transparent, so only the inflated layout is visible.
        return ColorDrawable(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If there are no arguments, or a key is missing, amount, money and max keep or take the
        // Bundle default of 0.
        arguments?.apply {
            amount = getFloat(O0o0o.oOoo0oOO(byteArrayOf(), 81))
            money = getFloat(O0o0o.oOoo0oOO(byteArrayOf(), 61))
            max = getInt(ByteStringDecoder.decode(byteArrayOf(), 52))
        }

        // Setup amount text
        if (amount == 0f) {
            (binding as RedPacketBinding).amountText.text = ByteStringDecoder.decode(byteArrayOf(), 71)
        } else {
            // The formatted amount is appended into the full label so it can be located again
            // below for styling.
            val amountText = AmountFormatter.instance.format(amount)
            val text = DecodedStringBuilder.appendDecodedWith(byteArrayOf(), 150, StringBuilder(), amountText)
            val givePoint = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 186))
            val spannableString = SpannableString(text)
            // A parsed color of 0 (transparent) skips both spans and leaves the label plain.
            if (0 != givePoint) {
                // indexOf finds the first match only; if the amount is not in the label, no span
                // is set.
                val i = text.indexOf(amountText)
                if (i >= 0) {
                    // Sets a size of 15 measured in dip, because the second argument is true.
                    spannableString.setSpan(
                        AbsoluteSizeSpan(15, true), i,
                        i + amountText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        BackgroundColorSpan(givePoint),
                        i, i + amountText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            (binding as RedPacketBinding).amountText.text = spannableString
        }

        //coin
        FloatAnimator(viewLifecycleOwner, RedPacketObserver(this))
            .start((binding as RedPacketBinding).moneyText, 1000L, 66.01f, money)

        //max
        (binding as RedPacketBinding).maxText.text =
            DecodedStringBuilder.appendDecoded(byteArrayOf(), 205, StringBuilder().append('\u6ee1').append(max))

        (binding as RedPacketBinding).confirmButton.text = ByteStringDecoder.decode(byteArrayOf(), 45)
        (binding as RedPacketBinding).confirmButton.setOnClickListener {
            // Both buttons only dismiss; no result is passed back from here.
            dismiss()
        }
        (binding as RedPacketBinding).closeButton.setOnClickListener {
            dismiss()
        }

        // 开始抖动动画
        (binding as RedPacketBinding).confirmButton.startShakeAnimation(this)

        // set view
        (binding as RedPacketBinding).progressLayout.setMMoney(money)
        (binding as RedPacketBinding).progressLayout.setMMax(max)
    }

    override fun onStop() {
        super.onStop()
        // The animator may still be running when the dialog stops.
        val progressLayout: CashProgressLayout = (binding as RedPacketBinding).progressLayout
        progressLayout.valueAnimator?.cancel()
        // Cleared to null so nothing can act on the stopped animation later.
        progressLayout.valueAnimator = null
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {
        // Passing false leaves attaching the root view to the dialog framework.
        return RedPacketBinding.inflate(inflater, parent, false)
    }

    /**
     * There are no bound listeners to release here.
     */
    override fun onUnbindViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
