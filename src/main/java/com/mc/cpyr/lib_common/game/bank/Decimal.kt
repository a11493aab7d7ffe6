package com.mc.cpyr.lib_common.game.bank

/** The number of decimals an award value is shown with ([unit], as the award config names it). */
enum class Decimal(val unit: Int) {
    NO_DECIMAL(0),
    ONE_DECIMAL(1),
    TWO_DECIMAL(2),
    THREE_DECIMAL(3),
}
