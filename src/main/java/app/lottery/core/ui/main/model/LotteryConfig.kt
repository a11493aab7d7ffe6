package app.lottery.core.ui.main.model

data class LotteryConfig(
    var enabled: Boolean = true,
    var maxAttempts: Int = 30,
    var batchSize: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var items: List<LotteryItem>
) {
    /** The form the lottery's view model writes, with a sixth count that the state does not keep. */
    constructor(enabled: Boolean, maxAttempts: Int, batchSize: Int, timestamp: Long, items: List<LotteryItem>, @Suppress("UNUSED_PARAMETER") count: Int) :
        this(enabled, maxAttempts, batchSize, timestamp, items)

    data class LotteryItem(
        var number: Int,
        var quantity: Int,
        var level: Int,
        var claimed: Boolean
    )
}
