package app.dialog.click.vest

import android.view.View
import app.diagnostics.util.AnalyticsDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

/**
 * 提现对话框的关闭按钮点击监听器
 * 该类实现了 View.OnClickListener 接口，用于处理关闭按钮的点击事件
 *
 * @param dialog 提现对话框的实例，通过它来操作对话框的显示和隐藏
 */
class WithdrawDismissListener(val dialog: WithdrawCashDialog)
    : View.OnClickListener {

    /**
     * 处理点击事件
     * 当关闭按钮被点击时，调用此方法，隐藏提现对话框
     *
     * @param v 被点击的视图对象，即关闭按钮
     */
    override fun onClick(v: View?) {
        // 记录用户点击关闭按钮的行为
        AnalyticsDispatcher.Logger.log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 78))
        // 隐藏提现对话框
        dialog.dismiss()
    }
}
