/*
 * Reacts to a chosen file path. It first flushes a session entry whose tag depends on the
 * selection view model's page index. It then looks up a MIME type from the path's extension,
 * builds an intent for the file's URI, and starts it only if some other app resolves it. Launch
 * problems caught in the try block end in a toast rather than a crash.
 */
package app.clean.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.session.SessionStore
import app.utils.tabs.FileUris
import app.main.home.viewmodel.SelectionViewModel
import app.crypto.StringCipher as ByteStringDecoder
import app.ui.toast.Toaster
import kotlin.jvm.internal.Lambda
import app.crypto.StringCipher
import java.io.File

class OpenFileAction(private val fragment: FileOpenFragment) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val path = p1 as String
        val pageIndex = (fragment.`this$0`.getViewModel() as SelectionViewModel).pageIndex
        val key = ByteStringDecoder.decode(byteArrayOf(), 143)
        // Pages 2 and 4 each get their own tag; any other index, such as 0 or 3, shares the
        // default tag.
        val tag = when (pageIndex) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 49)
            4 -> ByteStringDecoder.decode(byteArrayOf(), 245)
            else -> ByteStringDecoder.decode(byteArrayOf(), 198)
        }
        // The flush runs before the MIME check, so it happens even when the file cannot be opened.
        SessionStore.flushAndClear(key, tag)

        val activity = fragment.`this$0`.requireActivity()
        val strippedPath = FileUris.substringAfterMarker(path)
        // substring(1) drops the first character of the marker-stripped text before the lookup, so
        // that text must be at least one character long.
        var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(strippedPath.substring(1))
        val intent = Intent(StringCipher.decrypt(byteArrayOf(), 13))
        val standardType = FileUris.getStandardType(File(path))
        // A null lookup result becomes an empty string, so the single check below covers both the
        // unknown and the empty case with one toast.
        if (mimeType == null) {
            mimeType = ""
        }
        if (mimeType == null || mimeType.isEmpty()) {
            Toaster.postToast(ByteStringDecoder.decode(byteArrayOf(), 47))
        } else {
            // For this one MIME type the intent carries only the data URI plus a boolean extra;
            // every other type is set together with the URI.
            if (ByteStringDecoder.decode(byteArrayOf(), 193) == mimeType) {
                intent.setData(standardType)
                intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 250), true)
            } else {
                intent.setDataAndType(standardType, mimeType)
            }
            // FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION
            intent.addFlags(3)
            try {
                // Flag 0 applies no match filter, so every resolving activity, including this
                // app's own, is listed.
                val resolved = activity.packageManager.queryIntentActivities(intent, 0)
                // launch only when an app other than this one can handle the intent
                if (resolved.isNotEmpty() && (resolved.size != 1 || activity.applicationInfo.packageName != resolved.get(0).activityInfo.packageName)) {
                    activity.startActivity(intent)
                } else {
                    Toaster.postToast(ByteStringDecoder.decode(byteArrayOf(), 152))
                }
            } catch (e: ActivityNotFoundException) {
                Toaster.postToast(StringCipher.decrypt(byteArrayOf(), 177))
            } catch (e: SecurityException) {
                Toaster.postToast(ByteStringDecoder.decode(byteArrayOf(), 112))
            } catch (e: RuntimeException) {
                Toaster.postToast(StringCipher.decrypt(byteArrayOf(), 73))
            }
        }
        return Unit
    }
}
