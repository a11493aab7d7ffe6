package app.wx.callback

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import o00o0Ooo.O0o0o.O0o0o.o0OOOO00.o00o0Ooo_2
import o00o0Ooo.O0o0o.O0o0o.o0OOOO00.ooO0OOO_2

class BitmapSaver<T>(
    val filePath: String,
    val bitmap: Bitmap
) : o00o0Ooo_2<String> {
    @Throws(IOException::class)
    override fun O0o0o(emitter: ooO0OOO_2<String>) {
        val file = File(filePath)
        if (file.exists()) file.delete()
        val stream = FileOutputStream(file)
        val compress = bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
        if (compress) {
            stream.flush()
            stream.close()
            bitmap.recycle()
        }
        // Emits the path of the written file
        (emitter as o00o0Ooo.O0o0o.O0o0o.oOO00oo.oOO00oo.o0ooO0Oo.o0ooO0Oo.O0o0o).o0OOOO00(filePath)
    }
}
