/*
 * Builds a Uri for a file, choosing the form by platform version, and cuts a string at a fixed
 * marker.
 */
package app.utils.tabs

import android.net.Uri
import android.os.Build
import java.io.File
import app.crypto.StringCipher as ByteStringDecoder
import app.di.mmkv.AppComponentHolder
import oOOo0.oO000o0o.O0o0o
import t.zd.f.tKnQ

object FileUris {
    fun substringAfterMarker(value: String): String {
        val marker = O0o0o.oOoo0oOO(byteArrayOf(), 93)
        val index = value.indexOf(marker)
        // The result starts at the marker, so the marker is kept: a match at index 3 returns
        // value.substring(3), and no match returns the empty string.
        return if (index >= 0) {
            value.substring(index)
        } else {
            ""
        }
    }

    fun getFileUri(file: File): Uri {
        // From API 24 the Uri comes from tKnQ.getUriForFile, given the application from
        // AppComponentHolder and a fixed string; older versions fall back to Uri.fromFile, which
        // gives a file-scheme Uri.
        return if (Build.VERSION.SDK_INT >= 24) {
            tKnQ.getUriForFile(
                AppComponentHolder.baseAppComponent.application,
                ByteStringDecoder.decode(byteArrayOf(), 227),
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    /** The file's content Uri (the form the open action names). */
    fun getStandardType(file: File): Uri = getFileUri(file)
}
