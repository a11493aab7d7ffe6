/*
 * Writes a bitmap to a file as PNG when subscribed, then emits that file's path to the observer.
 */
package app.wx.callback

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableEmitter

class BitmapSaver<T>(
    val filePath: String,
    val bitmap: Bitmap
) : ObservableOnSubscribe<String> {
    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val file = File(filePath)
        // An existing file at the path is deleted first, so the stream writes a fresh file.
        if (file.exists()) file.delete()
        val stream = FileOutputStream(file)
        // PNG is lossless, so Android ignores the quality value of 90 for this format.
        val compress = bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
        // The bitmap is recycled only when compress returned true, but the path is emitted in both
        // cases.
        if (compress) {
            stream.flush()
            stream.close()
            bitmap.recycle()
        }
        // Emits the path of the written file
        emitter.onNext(filePath)
    }
}
