package app.session.log

import android.util.Log

// Logs one message under a tag (the WeChat login's steps).
object LogHelper {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
