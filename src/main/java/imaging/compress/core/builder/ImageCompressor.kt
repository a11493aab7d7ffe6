package imaging.compress.core.builder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import imaging.compress.core.CompressCallback
import imaging.compress.core.CompressTask
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses each of its [sources] (but those under [minCompressSize] KB) into [outputPath] as a JPEG of [quality], on a worker thread;
 * [callback] is told on the main thread when it starts and, for each picture, its file or its error.
 */
class ImageCompressor(val context: Context) {
    val sources = ArrayList<CompressTask>()
    var outputPath: String? = null
    var quality = 80
    var callback: CompressCallback? = null
    /** Pictures smaller than this, in KB, are handed back as they are. */
    var minCompressSize = 0

    // The same settings under the names the camera's compressor uses.
    var targetDir: String?
        get() = outputPath
        set(value) { outputPath = value }
    var listener: CompressCallback?
        get() = callback
        set(value) { callback = value }

    fun launch() = start()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun start() {
        mainHandler.post { callback?.onStart() }
        Thread {
            for (source in sources) {
                try {
                    val file = compress(source)
                    mainHandler.post { callback?.onSuccess(file) }
                } catch (e: Exception) {
                    mainHandler.post { callback?.onError(e) }
                }
            }
        }.start()
    }

    private fun compress(source: CompressTask): File {
        if (source.file.length() < minCompressSize * 1024L) return source.file
        val bitmap = BitmapFactory.decodeFile(source.path)
            ?: throw IllegalArgumentException("not a picture: " + source.path)
        val dir = File(outputPath ?: context.cacheDir.absolutePath)
        dir.mkdirs()
        val out = File(dir, System.currentTimeMillis().toString() + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return out
    }
}
