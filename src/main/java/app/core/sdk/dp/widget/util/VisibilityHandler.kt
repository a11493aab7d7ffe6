package app.core.sdk.dp.widget.util

import android.os.Handler
import android.os.Looper
import android.os.Message

/** A handler on [looper] that hands each of its messages to [callback] (the news views' visibility checks). */
class VisibilityHandler(looper: Looper, private val callback: VisibilityCallback) : Handler(looper) {
    fun interface VisibilityCallback {
        fun onVisibilityCheck(msg: Message)
    }

    override fun handleMessage(msg: Message) = callback.onVisibilityCheck(msg)
}
