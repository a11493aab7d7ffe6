package app.ad.startup.instances

import android.util.Log
import app.log2.LogSink

// The sink that InitAppCallback hands to AppLogger: writes each line to the Android log.
class DefaultAppLogger : LogSink {
    override fun write(level: Int, tag: String, message: String, throwable: Throwable?) {
        Log.println(level, tag, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }
}
