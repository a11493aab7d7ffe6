package com.mc.cpyr.lib_common.dialog

// The kinds of award a game hands out (the reward pickers weigh them in this order).
enum class GameAwardType {
    REDPACKET,
    GIFTBAG,
    GOLD
}
