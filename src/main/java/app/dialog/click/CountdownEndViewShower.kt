package app.dialog.click

import android.view.View

/**
 * 计时结束后对应内容显示
 * @param host 宿主视图对象
 * @param totalCount 总计时时长
 */
class CountdownEndViewShower(
    private val host: CountdownDialog,
    private val totalCount: Long
) : (Long?) -> Unit {
    /**
     * 调用方法
     * @param p1 参数
     */
    override fun invoke(p1: Long?) {
        val l = p1
        if (l != null && l == totalCount - 1) {
            host.binding.closeView.visibility = View.VISIBLE
        }
    }
}
