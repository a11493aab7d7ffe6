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
}
