/*
 * Streams an OkHttp response body into a file and reports percent progress through onProgress,
 * with true marking completion. The caller owns the buffer and the shared IntRef that holds each
 * chunk's size. Failures and non-success responses reach onFailure, which only logs.
 */
package app.camera.store

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DownloadCallback(
    val outputFile: File,
    val buffer: ByteArray,
    // Size of the last read chunk, shared with the caller
    val bytesRead: Ref.IntRef,
    val onProgress: (Int, Boolean) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Logger.instance.log(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 243))
    }

    override fun onResponse(call: Call, response: Response) {
        Logger.instance.log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 229))
        // A non-success status goes to onFailure with the code as its message, so the file is
        // never opened.
        if (!response.isSuccessful) return onFailure(call, IOException(response.code.toString()))
        val inputStream = response.body?.byteStream()
        val contentLength = response.body?.contentLength()
        FileOutputStream(outputFile).use { fileOutputStream ->
            var totalBytesRead = 0
            while (true) {
                val readCount = inputStream?.read(buffer)
                // This is set before the end check, so after the last read the shared value holds
                // -1.
                bytesRead.element = readCount ?: 0
                if (readCount == -1) {
                    fileOutputStream.flush()
                    // With an unknown length (-1), the loop reports nothing per chunk, and
                    // completion is reported only here as 100.
                    if (contentLength == -1L) onProgress.invoke(100, true)
                    Logger.instance.log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 143) + contentLength + oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 74) + totalBytesRead)
                    break
                }
                fileOutputStream.write(buffer, 0, bytesRead.element)
                totalBytesRead += bytesRead.element
                // With a known length, e.g. 1024: after 512 bytes this reports 50 with false, and
                // at exactly 1024 it reports 100 with true.
                if (contentLength != null && totalBytesRead == contentLength.toInt()) {
                    Logger.instance.log(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 204))
                    onProgress.invoke((totalBytesRead.toFloat() / contentLength * 100).toInt(), true)
                } else if (contentLength != -1L) {
                    onProgress.invoke((totalBytesRead.toFloat() / contentLength!! * 100).toInt(), false)
                }
            }
        }
    }

}
