package com.game.lib.ad.scene.manager

/** Whether a game-push scene shows now; its page clears it when it is done. */
object SceneManager {
    @JvmStatic
    fun getInstance(): SceneManager = this

    @Volatile
    private var showing = false

    fun setShowing(value: Boolean) {
        showing = value
    }

    fun isShowing(): Boolean = showing
}
