/*
 * Records uncaught exceptions. CrashHandler writes a log file holding device and app details plus
 * the stack trace, reports the error to AdEventLogger, passes it on to defaultHandler when one is
 * set, and then ends the process. The log directory depends on the external storage state, and the
 * file name is built from a formatted timestamp.
 */
package app.process

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import app.di.mmkv.AppComponentHolder
import app.logging.AdEventLogger
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashLogger {
    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    @JvmField
    var enabled: Boolean = false

    init {
        // Decoded at class load; the result is unused.
        ByteStringDecoder.decode(byteArrayOf(), 132)
    }

    object CrashHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, error: Throwable) {
            try {
                writeLog(CrashLogger, thread, error)

                // The report has its own try so that a failure there does not prevent the hand-off
                // to defaultHandler.
                try {
                    AdEventLogger.logException(error, StringCipher.StringDecoder.decode(byteArrayOf(), 121))
                } catch (ignored: Exception) {
                }

                defaultHandler?.uncaughtException(thread, error)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The process is ended even when the default handler returns normally; System.exit is
            // a second attempt, and the throw runs only if both calls return.
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
            throw RuntimeException(StringCipher.StringDecoder.decode(byteArrayOf(), 211))
        }
    }

    /**
     * Returns true once the device info, the stack trace and a closing decoded string are written;
     * any failure while writing is printed and gives false. The file is opened in append mode, so
     * a repeated name adds to the existing file.
     */
    private fun writeLog(crashLogger: CrashLogger, thread: Thread, e: Throwable): Boolean {
        var writer: PrintWriter? = null
        var bw: BufferedWriter? = null

        // Internal storage only when external storage is removable and not in the expected state
        val directory: File = if (StringCipher.StringDecoder.decode(byteArrayOf(), 194) != Environment.getExternalStorageState()
            && Environment.isExternalStorageRemovable()) {
            File(AppComponentHolder.baseAppComponent.context().filesDir,
            StringCipher.StringDecoder.decode(byteArrayOf(), 73))
        } else {
            File(AppComponentHolder.baseAppComponent.context().getExternalFilesDir(""),
            StringCipher.StringDecoder.decode(byteArrayOf(), 52))
        }

        // The mkdirs result is not checked; if the directory is still missing, FileWriter throws
        // inside the try below and the method returns false.
        if (!directory.exists()) directory.mkdirs()

        val epoch = SimpleDateFormat(StringCipher.StringDecoder.decode(byteArrayOf(), 69)
            , Locale.getDefault()).format(Date())
        // The builder receives a decoded part and the timestamp, and buildWithSuffix turns it into
        // the final file name.
        val nameBuilder = StringBuilder()
        BuilderText.appendDecoded(byteArrayOf(), 127, nameBuilder, epoch)
        val fileName = BuilderText.buildWithSuffix(byteArrayOf(), 80, nameBuilder)
        val file = File(directory, fileName)
        // The full target path is reported through LogUtils.trackError before anything is written.
        LogUtils.trackError(StringCipher.StringDecoder.decode(byteArrayOf(), 196),
            ByteStringDecoder.decode(byteArrayOf(), 89) + file)

        try {
            bw = BufferedWriter(FileWriter(file, true))
            writer = PrintWriter(bw)
            // buildDeviceInfo runs inside the try, so a failing package lookup there also ends in
            // a false return.
            writer.print(crashLogger.buildDeviceInfo())
            e.printStackTrace(writer)
            writer.write(ByteStringDecoder.decode(byteArrayOf(), 248))
            return true
        } catch (e1: Exception) {
            e1.printStackTrace()
        } finally {
            // Both writers are closed in finally, whether or not writing succeeded.
            bw?.close()
            writer?.close()
        }

        return false
    }

    /**
     * Alternates decoded labels with the device model, manufacturer, OS release and SDK level, the
     * app's versionCode and versionName, and the current time in a decoded pattern;
     * buildWithEnding produces the finished text from the builder.
     */
    fun buildDeviceInfo(): String {
        val pinfo = AppComponentHolder.baseAppComponent.context().packageManager.getPackageInfo(
            AppComponentHolder.baseAppComponent.context().packageName, PackageManager.GET_ACTIVITIES
        )
        val builder = StringBuilder().apply {
            append(ByteStringDecoder.decode(byteArrayOf(), 32))
            append(Build.MODEL)
            append(StringCipher.StringDecoder.decode(byteArrayOf(), 215))
            append(ByteStringDecoder.decode(byteArrayOf(), 4))
            append(Build.MANUFACTURER)
            append(ByteStringDecoder.decode(byteArrayOf(), 103))
            append(ByteStringDecoder.decode(byteArrayOf(), 145))
            append(Build.VERSION.RELEASE)
            append(StringCipher.StringDecoder.decode(byteArrayOf(), 6))
            append(Build.VERSION.SDK_INT)
            append(StringCipher.StringDecoder.decode(byteArrayOf(), 205))
            append(StringCipher.StringDecoder.decode(byteArrayOf(), 147))
            append(pinfo.versionCode)
            append(StringCipher.StringDecoder.decode(byteArrayOf(), 15))
            append(ByteStringDecoder.decode(byteArrayOf(), 67))
            append(pinfo.versionName)
            append(ByteStringDecoder.decode(byteArrayOf(), 111))
            append(ByteStringDecoder.decode(byteArrayOf(), 237))

            append(SimpleDateFormat(StringCipher.StringDecoder.decode(byteArrayOf(), 244),
                Locale.getDefault()).format(Date()))
        }
        return BuilderText.buildWithEnding(byteArrayOf(), 113, builder)
    }
}
