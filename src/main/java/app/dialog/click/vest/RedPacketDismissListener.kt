package app.dialog.click.vest

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/**
 * 点击关闭按钮的监听器
 * 该类实现了View.OnClickListener接口，用于处理点击事件，关闭RedPacketDialog
 */
class RedPacketDismissListener(
    /**
     * 持有对RedPacketDialog的引用
     */
    val dialog: RedPacketDialog
) : View.OnClickListener {

    /**
     * 当视图被点击时调用此方法
     *
     * @param v 被点击的视图，这里通常是关闭按钮
     */
    override fun onClick(v: View?) {
        // 设置对话框的结果码为 -2
        dialog.resultCode = -2
        // 使对话框消失，且允许状态丢失
        dialog.dismissAllowingStateLoss()
    }
}
