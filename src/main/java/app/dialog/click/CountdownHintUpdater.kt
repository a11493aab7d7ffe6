/*
 * Per-tick callback for a TimerDialog countdown: each tick l shows totalCount - l - 1 in
 * tvCountdown, and the final tick turns that label into an enabled close icon.
 */
package app.dialog.click

import cn.umvandroiduq.ptctsalloy.R.drawable as Drawables

/**
 * 计时弹窗倒计时更新
 * @param host 宿主对象
 * @param totalCount 总时长
 */
class CountdownHintUpdater(private val host: TimerDialog, private val totalCount: Long) :
    (Long) -> Unit {
    /**
     * 调用方法
     * @param p1 参数
     */
    override fun invoke(p1: Long) {
        val l = p1
        host.binding.tvCountdown.apply {
            this.text = (totalCount - l - 1).toString()
            // Example: with totalCount 5, tick 4 first shows 0, then clears the text and shows the
            // icon.
            if (l == totalCount - 1) {
                host.binding.tvCountdown.apply {
                    this.isEnabled = true
                    this.text = ""
                    this.setBackgroundResource(Drawables.libcommon_lottery_red_packet_close_icon)
                }
            }
        }

    }
}
