/*
 * Builds the path of a fixed subfolder inside the app's external Pictures directory, using the
 * application context from AppComponentHolder.
 */
package app.camera.face.compress

import android.os.Environment
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import app.di.mmkv.AppComponentHolder
import java.io.File

object PicturesPathHelper {

    /**
     * Runs once, on first access to the object, before picturesPath is read.
     */
    init {
        ByteStringDecoder.decode(byteArrayOf(), 242)
        ByteStringDecoder.decode(byteArrayOf(), 8)
        ByteStringDecoder.decode(byteArrayOf(), 221)
        StringCipher.decrypt(byteArrayOf(), 65)
    }

    /**
     * Recomputed on every read. If getExternalFilesDir returns null, File treats the child name as
     * a path of its own.
     */
    val picturesPath: String
        get() {
            return File(
                AppComponentHolder.baseAppComponent.getContext()
                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath,
                ByteStringDecoder.decode(byteArrayOf(), 145)
            ).absolutePath
        }
}
