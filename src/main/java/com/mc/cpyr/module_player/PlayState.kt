package com.mc.cpyr.module_player

/** A player's states, in the order its observers read them by ordinal. */
enum class PlayState {
    BUFFERING, READY, PLAYING, PAUSE, COMPLETE, ERROR
}
