/*
 * Handles the confirm tap in the withdraw dialog. It reads the confirm button's text, logs the
 * tap, and then dismisses the dialog with a plain dismiss, so every tap closes it without setting
 * any result code.
 */
package app.dialog.click.vest

import android.view.View
import app.diagnostics.util.AnalyticsDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import app.crypto.StringCipher as ByteStringDecoder
import app.dialog.databinding.WithdrawCashBinding

/**
 * 提现对话框中确认按钮点击事件的监听器
 * @param dialog 提现对话框实例，用于读取按钮文本和关闭对话框
 */
class WithdrawConfirmClickListener(val dialog: WithdrawCashDialog)
    : View.OnClickListener {

    /**
     * 点击事件的实现方法
     * @param v 发生点击事件的视图，此处未使用
     */
    override fun onClick(v: View?) {
        val invalid = ByteStringDecoder.decode(byteArrayOf(), 165)
        val btnText =
            (dialog.binding as WithdrawCashBinding).confirmButton.text
        // 比较结果未被使用，无论是否相等都会继续执行
        invalid == btnText
        AnalyticsDispatcher.Logger.log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 156))
        dialog.dismiss()
    }
}
