/*
 * Handles a dialog result code. Any value except -1 closes the LoadingResultDialog and finishes
 * its host activity. A value of -1 keeps the dialog open and clears its click flag.
 */
package app.download.progress

import common.log.Logger

/**
 * 处理弹窗的回调
 * @构建方法 构成 ProgressDismissCallback(dialog: LoadingResultDialog)
 * @填充 dialog 持有LoadingResultDialog实例，用于关闭弹窗并结束宿主页面
 * @作用 回调值不为-1时关闭弹窗并结束宿主页面；为-1时重置点击状态，进度为99时完成进度
 */
class ProgressDismissCallback(
    private val dialog: LoadingResultDialog
) : (Int) -> Unit {
    /** 弹窗回调 */
    override fun invoke(which: Int) {
        if (which != -1) {
            Logger.e(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 110))
            dialog.dismissAllowingStateLoss()
            dialog.requireActivity().finish()
        } else {
            Logger.e(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 19))
            dialog.isClicked = false
            val bar = dialog.binding.progressBar
            // Only a bar stopped at exactly 99 is completed here; a bar at 98 or 100 is left
            // untouched.
            if (bar.progress == 99) {
                dialog.completeProgress()
            }
        }
    }
}
