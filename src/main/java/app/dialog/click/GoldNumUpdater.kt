package app.dialog.click

/**
 * 金币数量更新
 * @param host 宿主控件
 */
class GoldNumUpdater(private val host: CleanupItem) : Runnable {
    /**
     * 启动
     */
    override fun run() {
        val goldNum = host.gold
        host.binding.goldView.setGoldNum(goldNum)
    }
}
