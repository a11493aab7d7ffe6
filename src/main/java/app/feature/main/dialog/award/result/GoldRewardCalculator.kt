package app.feature.main.dialog.award.result

import kotlin.random.Random

// The gold of a won round: a random amount between the lower and upper limit, to three decimals.
class GoldRewardCalculator {
    var lowerLimit = 0.01f
    var upperLimit = 0.3f

    fun randomGold(): Float {
        val value = lowerLimit + Random.nextFloat() * (upperLimit - lowerLimit)
        return Math.round(value * 1000f) / 1000f
    }

    companion object {
        val instance: GoldRewardCalculator by lazy { GoldRewardCalculator() }
    }
}
