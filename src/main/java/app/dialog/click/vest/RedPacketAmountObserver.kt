/*
 * Once an AnimationState is pending, writes its tag into the red packet dialog's amount text with
 * the unit character appended, and enlarges and colours the amount. The view is reached through
 * fragment.fragment.binding cast to RedPacketBinding. Updates that are not pending leave the text
 * as it was.
 */
package app.dialog.click.vest

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.Observer
import lifecycle.animation.AnimationState
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.dialog.databinding.RedPacketBinding

/**
 * 用于监听金额变化的观察者
 * 该观察者在金额更新时设置红包金额文本及其样式
 * @param fragment 持有对话框的AdManager实例
 */
class RedPacketAmountObserver<T>(val fragment: AdManager) : Observer<T> {

    /**
     * This is passed to AbsoluteSizeSpan with dip set to true, so the amount is drawn at 53 dp
     * whatever the TextView's own size.
     */
    private val ava = 53

    /**
     * 当红包金额更新时调用此方法
     * @param t 更新后的状态
     */
    override fun onChanged(t: T?) {
        // 将传入的值强制转换为AnimationState类型
        val state = t as AnimationState

        // The cast above throws for null or for any value that is not an AnimationState. Only
        // pending states go on to rewrite the text.
        if (!state.pending) {
            return
        }

        val amountText = (fragment.fragment.binding as RedPacketBinding).amountText

        fragment.fragment.run {
            // 设置金额文本

            val builder = StringBuilder()
            val content = ViewHelper.appendUnit(builder, state.tag, '\u5143')

            // 需要突出显示的金额
            val largeAmount = state.tag
            // 金额的颜色
            val largeAmountColor =
                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 234))
            // 创建Spannable对象，用于设置金额文本的样式
            val spannable = SpannableString(content)
            // 查找金额在文本中的位置
            if (largeAmount != null && (largeAmountColor != 0)) {
                // 设置金额的字号与颜色
                // start 为 index 索引
                // end 为 index + largeAmount.length 截止
                var start = content.indexOf(largeAmount)
                // indexOf finds the first match. For example, content "12.5元" with tag "12.5"
                // gives start 0 and end 4, so only the digits are styled. A tag that is not found
                // gives -1, and the text stays plain.
                if (start >= 0) {
                    spannable.setSpan(
                        /* what = */ AbsoluteSizeSpan(ava, true),
                        /* start = */ start,
                        /* end = */ start + largeAmount.length,
                        /* flags = */ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ViewHelper.setSpanColor(
                        /* color = */ largeAmountColor,
                        /* spannable = */ spannable,
                        /* start = */ start,
                        /* end = */ start + largeAmount.length,
                        /* flags = */ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    start += largeAmount.length
                }
            }
            amountText.text = spannable
        }

    }
}
