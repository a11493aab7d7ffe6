package app.dialog.click.vest

import android.view.View
import app.diagnostics.util.AnalyticsDispatcher
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

/**
 * 点击关闭按钮的监听器
 * 该类实现了View.OnClickListener接口，用于处理点击事件，关闭MoneyTaskDialog
 */
class MoneyTaskDismissListener(
    /**
     * 持有对MoneyTaskDialog的引用
     */
    val dialog: MoneyTaskDialog
) : View.OnClickListener {

    /**
     * 当视图被点击时调用此方法
     *
     * @param v 被点击的视图，这里通常是关闭按钮
     */
    override fun onClick(v: View?) {
        // 记录点击日志
        AnalyticsDispatcher.Logger.log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 72))
        // 关闭对话框
        dialog.dismiss()
    }
}
