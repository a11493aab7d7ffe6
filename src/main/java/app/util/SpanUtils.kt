/*
 * Colors a whole string with one foreground color.
 */
package app.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class SpanUtils {
    fun colorText(txt: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(txt)
        // With SPAN_EXCLUSIVE_INCLUSIVE, text appended later at the end also takes the color, but
        // text inserted at the start does not.
        builder.setSpan(ForegroundColorSpan(color), 0, builder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }
}
