package app.support.text.span

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import app.crypto.StringCipher

// Builds a label from hidden text pieces (decoded by the app's decoder stand-in) and styles its spans.
object SpanHelper {
    fun createBuilder(data: ByteArray, key: Int, view: TextView): StringBuilder =
        StringBuilder(StringCipher.decode(data, key))

    fun createPrefixedBuilder(data: ByteArray, key: Int, view: TextView): StringBuilder =
        StringBuilder(StringCipher.decode(data, key))

    fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(StringCipher.decode(data, key)).append(value)

    fun finishBuilder(data: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringCipher.decode(data, key)).toString()

    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)

    fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(StyleSpan(style), start, end, flags)
}
