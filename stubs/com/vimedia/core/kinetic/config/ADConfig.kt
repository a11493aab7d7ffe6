// Stands in for the vimedia ad SDK's ADConfig (the SDK is not served): the ad config the SDK loads, its
// position rules by name (o0OOOO00, the SDK's shrunk name) and its position list. No config is loaded here,
// so it holds neither.
package com.vimedia.core.kinetic.config

class ADConfig {
    val o0OOOO00: Map<String, PositionRule>? = null

    val positionList = ADPositionList()

    class PositionRule(val ignore_cold: Int, val trigger: Int, val weight: Int)

    // One ad position: its id (o0OOOO00), ad type and count (o0ooO0Oo).
    class ADPosition(val o0OOOO00: String?, val type: String?, val o0ooO0Oo: String?)

    class ADPositionList : ArrayList<ADPosition>()
}
