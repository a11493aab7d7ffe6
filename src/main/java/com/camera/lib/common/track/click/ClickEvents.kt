package com.camera.lib.common.track.click

/** Counts the picture clicks that lead on to the camera, each before its click event is sent. */
object ClickEvents {
    @Volatile
    var count: Int = 0
        private set

    @JvmStatic
    fun prepare() {
        count++
    }
}
