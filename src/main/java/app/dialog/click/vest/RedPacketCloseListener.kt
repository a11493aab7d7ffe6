/*
 * Sets result code -2 on the red packet dialog, then dismisses it even after its state is saved.
 */
package app.dialog.click.vest

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/**
 * RedPacketDialog 的点击监听器
 *
 * 设置结果码为 -2 并关闭对话框
 */
class RedPacketCloseListener(val dialog: RedPacketDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.resultCode = -2

        dialog.dismissAllowingStateLoss()
    }
}
