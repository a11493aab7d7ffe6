package app.log2

import android.util.Log
import app.ads.splash.impl.LogLevel
import app.storage.AppFolderName
import app.crypto.StringCipher

open class LogUtil {
    // Subclasses supply the tag used for error and info output.
    open fun getTag():String{
        throw NullPointerException()
    }

    fun debug(tag: String, message: String, throwable: Throwable? = null){
        AppLogger.getInstance().write(Log.DEBUG,AppFolderName.folderName,"$tag,${message}",null)
    }

    fun error(tag: String, message: String, throwable: Throwable? = null){
        AppLogger.getInstance().write(Log.ERROR,getTag(),"$tag,${message}",null)
    }

    fun info(tag: String, message: String, throwable: Throwable? = null){
        AppLogger.getInstance().write(Log.INFO,getTag(),"$tag,${message}",null)
    }

    fun warn(tag: String, message: String, throwable: Throwable? = null){
        AppLogger.getInstance().write(Log.WARN,LogLevel.defaultValue,"$tag,${message}",null)
    }

    @JvmField
    var delegate:String=StringCipher.decode(byteArrayOf(), 245)

    // Info output, the form the callers of LogLevel.INFO.log(...) use.
    fun log(tag: String, message: String) = info(tag, message)

    // Whether anything is written at all: the shared AppLogger is on.
    fun isEnabled(level: Int): Boolean = AppLogger.getInstance().enabled

    // The static forms the callers use: LogUtil.info(logger, tag, message) and the others,
    // each writing through the given logger; d and log write at debug level under the tag.
    companion object {
        @JvmStatic
        fun info(log: LogUtil, tag: String, message: String) = log.info(tag, message)

        @JvmStatic
        fun info(log: LogUtil, tag: String, message: String, throwable: Throwable?, mask: Int, marker: Any?) =
            log.info(tag, message, throwable)

        @JvmStatic
        fun debug(log: LogUtil, tag: String, message: String) = log.debug(tag, message)

        @JvmStatic
        fun error(log: LogUtil, tag: String, message: String) = log.error(tag, message)

        @JvmStatic
        fun warn(log: LogUtil, tag: String, message: String) = log.warn(tag, message)

        @JvmStatic
        fun d(tag: String, message: String) = AppLogger.getInstance().write(Log.DEBUG, tag, message, null)

        @JvmStatic
        fun d(message: String) = AppLogger.getInstance().write(Log.DEBUG, "", message, null)

        // Not @JvmStatic: the instance log(tag, message) holds that JVM signature.
        fun log(tag: String, message: String) = d(tag, message)
    }
}
