package com.mc.cpyr.lib_common.utils

/** Where the reward of the current game came from (ConsoleListFragment reports it by its ordinal); [desp] names it in the log. */
enum class Source(val desp: String) {
    SUSPENSE("suspense"),
    RewardVideo("reward video"),
    NativeVideo("native video"),
}
