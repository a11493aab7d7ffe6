/*
 * Countdown tick callback for CleanupItem: it writes totalCount - l - 1 into tvCountdown, and on
 * the final tick it clears and enables that label and reveals closeView.
 */
package app.dialog.click

import android.view.View

/**
 * 倒计时更新处理
 * @param host 宿主视图对象
 * @param totalCount 总时长
 */
class FogViewHolder(
    private val host: CleanupItem,
    private val totalCount: Long
) : (Long) -> Unit {
    /**
     * 调用方法
     * @param p1 参数
     */
    override fun invoke(p1: Long) {
        val l = p1
        host.binding.apply {
            this.tvCountdown.text = (totalCount - l - 1).toString()
            if (l == totalCount - 1) {
                host.binding.tvCountdown.isEnabled = true
                host.binding.tvCountdown.text = ""
                host.binding.closeView.visibility = View.VISIBLE
            }
        }

    }
}
