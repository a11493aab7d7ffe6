package com.app.photo.common.helper

/** When the photo pages' loading state was last brought up to date (ms). */
object StateHelper {
    var updatedAt = 0L
        private set

    fun update() {
        updatedAt = System.currentTimeMillis()
    }
}
