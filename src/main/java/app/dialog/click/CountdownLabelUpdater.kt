/*
 * Drives the close label of a GiftBigDialog countdown: each tick l writes the remaining count into
 * tvClose, and the final tick makes it an enabled close icon.
 */
package app.dialog.click

import cn.umvandroiduq.ptctsalloy.R.drawable as Drawables

/**
 * 倒计时组件
 * @param host 弹窗对象
 * @param totalCount 总时长
 */
class CountdownLabelUpdater(private val host: GiftBigDialog, private val totalCount: Long) :
    (Long) -> Unit {
    /**
     * 调用方法
     * @param p1 参数
     */
    override fun invoke(p1: Long) {
        val l = p1
        host.binding.tvClose.apply {
            // 显示剩余数字
            this.text = (totalCount - l - 1).toString()
            // With totalCount 3, ticks 0, 1 and 2 show 2, 1 and 0, and only tick 2 also swaps in
            // the icon.
            if (l == totalCount - 1) {
                // 到达 0 时，启用按钮并显示关闭图标
                host.binding.tvClose.apply {
                    this.isEnabled = true
                    this.text = ""
                    this.setBackgroundResource(Drawables.libcommon_lottery_red_packet_close_icon)
                }
            }
        }

    }
}
