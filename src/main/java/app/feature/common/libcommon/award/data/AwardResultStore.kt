package app.feature.common.libcommon.award.data

/** The award being handed out: the multiplier on its amount (1 unless a reward video raised it) and the amount it comes to. */
class AwardResultStore {
    var multiplier = 1
    var amount = 0f
        private set

    fun setRewardAmount(value: Float) {
        amount = value
    }

    companion object {
        private val store = AwardResultStore()

        @JvmStatic
        fun current(): AwardResultStore = store
    }
}
