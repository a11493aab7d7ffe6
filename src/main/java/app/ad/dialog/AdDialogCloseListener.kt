/*
 * Handles taps on the ad dialog's close button: each tap is logged through trackError, and the
 * dialog is closed only when its params mark the ad as cached.
 */
package app.ad.dialog

import android.view.View
import app.process.trackError
import app.crypto.StringCipher

/**
 * 广告弹窗关闭按钮点击监听器
 *
 * 功能特点：
 * 1. 预加载广告的关闭处理
 * 2. 关闭操作的日志记录
 */
class AdDialogCloseListener(
    private val dialog: AdDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 记录关闭操作
        trackError(
            StringCipher.decode("".toByteArray(), 180),
            StringCipher.decode("".toByteArray(), 151)
        )

        // 处理预加载场景下的关闭
        if (AdDialogFragment.getParams(dialog).cached) {
            // The result code -2 is set before dismissal so it is in place when the dialog goes
            // away; for non-cached ads the tap is only logged.
            dialog.setResultCode(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
