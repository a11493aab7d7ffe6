package app.modules.feature.common.award.result

import app.feature.main.dialog.award.result.GoldRewardCalculator

/** The amount of a red packet opened from the lottery's prize list: a random gold within the reward calculator's limits. */
class AwardResultHelper private constructor() {

    fun buildParams(): Float = GoldRewardCalculator.instance.randomGold()

    companion object {
        private val instance = AwardResultHelper()

        @JvmStatic
        fun getInstance(): AwardResultHelper = instance
    }
}
