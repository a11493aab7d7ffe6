package app.lottery.core.ui.main.model

data class LotteryConfig(
    var enabled: Boolean = true,
    var maxAttempts: Int = 30,
    var batchSize: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var items: List<LotteryItem>
) {
    data class LotteryItem(
        var number: Int,
        var level: Int,
        var quantity: Int,
        var claimed: Boolean
    )
}
