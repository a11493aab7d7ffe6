package app.player.util.log

import android.util.Log

/** The player's debug log. */
class LogHelper private constructor() {
    fun d(message: String) {
        Log.d("Player", message)
    }

    companion object {
        @JvmStatic
        val instance = LogHelper()
    }
}
