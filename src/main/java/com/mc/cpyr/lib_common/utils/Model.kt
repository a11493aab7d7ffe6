package com.mc.cpyr.lib_common.utils

/** The game whose reward is being reported (ConsoleListFragment branches on its ordinal): the lottery sets LOTTERY. */
enum class Model {
    NONE,
    LOTTERY,
}
