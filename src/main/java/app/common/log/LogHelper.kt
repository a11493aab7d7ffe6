package app.common.log

import android.util.Log

/** Logs one message under a tag (the network receiver's steps). */
object LogHelper {
    @JvmStatic
    fun lagMessage(tag: String, message: String) {
        Log.d(tag, message)
    }
}
