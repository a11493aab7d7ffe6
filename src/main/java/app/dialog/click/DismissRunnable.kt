package app.dialog.click

/**
 * 弹窗关闭执行器
 * @param host 宿主对象
 */
class DismissRunnable(private val host: CleanupItem) : Runnable {
    /**
     * 启动
     */
    override fun run() {
        host.setResultCode(-2)
        host.dismissAllowingStateLoss()
    }
}
