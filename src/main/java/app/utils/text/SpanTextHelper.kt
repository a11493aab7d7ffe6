package app.utils.text

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Text building and spans under the names the scenes' texts call them by. */
object SpanTextHelper {
    /** Appends the decoded text (the decoder stand-in hands back its bytes) to [builder]. */
    @JvmStatic
    fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(data, Charsets.UTF_8)).toString()

    @JvmStatic
    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)

    @JvmStatic
    fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(StyleSpan(style), start, end, flags)
}
