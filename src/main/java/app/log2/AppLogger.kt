/*
 * A singleton log sink that passes each write to the LogSink held through its Holder base. It
 * drops the write while enabled is false, or when getValue yields null.
 */
package app.log2

import app.cache.holder.Holder
import app.crypto.StringCipher
import app.util.coroutine.CoroutineUtils

class AppLogger:Holder<LogSink>(),LogSink {
    /**
     * Checked on every write, and reported by LogUtil.isEnabled for any level.
     */
    var enabled:Boolean=true

    override fun write(level: Int, tag: String, message: String, throwable: Throwable?) {
        if(!enabled){
            return
        }
        getValue()?.write(level, tag, message, throwable)
    }

    companion object {
        val lazyInstance: Lazy<AppLogger> = CoroutineUtils.createLazy { AppLogger() }

        fun getInstance(): AppLogger {
            return lazyInstance.value
        }

        // Decoded once at class initialisation; the value itself is not read.
        private val logTag:String=StringCipher.decode(byteArrayOf(), 43)
    }
}
