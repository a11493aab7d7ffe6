package app.ad.config

/** An ad position's rule from the ad config (ConfigHelper.loadAdPositions). */
data class AdPosition(val ignoreCold: Int, val trigger: Int, val weight: Int)
