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
 * Compresses each of its [sources] into [outputPath] as a JPEG of [quality], on a worker thread;
 * [callback] is told on the main thread when it starts and, for each picture, its file or its error.
 */
class ImageCompressor(val context: Context) {
    val sources = ArrayList<CompressTask>()
    var outputPath: String? = null
    var quality = 80
    var callback: CompressCallback? = null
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
        val bitmap = BitmapFactory.decodeFile(source.path)
            ?: throw IllegalArgumentException("not a picture: " + source.path)
        val dir = File(outputPath ?: context.cacheDir.absolutePath)
        dir.mkdirs()
        val out = File(dir, System.currentTimeMillis().toString() + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return out
    }
}
