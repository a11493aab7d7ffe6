/*
 * Builds SpannableStrings that restyle the first occurrence of each given substring.
 * applySizeSpans sets an absolute text size, and highlight sets a colour and bold. Both skip null
 * entries and stop at the first substring missing from the text, keeping the spans already set.
 */
package app.util2

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.crypto.StringCipher as ViewHelper

object SpanUtil {

    fun applySizeSpans(
        text: String,
        arr: Array<String?>,
        textSize: Int,
    ): SpannableString {
        val spans = arr.copyOf()
        val spannable: SpannableString = SpannableString(text)
        // A size of zero or less returns the text with no spans.
        if (textSize > 0) {
            for (span in spans) {
                span ?: continue   // Skip null entries

                val index: Int = text.indexOf(span)
                // For ["ab", "zz", "cd"] in "abcd", only "ab" is sized, because the loop returns
                // at "zz".
                if (index < 0) return spannable
                val end = index + span.length
                // The true argument makes textSize a dp value, not pixels.
                spannable.setSpan(
                    AbsoluteSizeSpan(textSize, true),
                    index,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // doStyle is false here, so applyStyle adds no bold span.
                applyStyle(spannable, false, index, index + span.length)
            }
        }
        return spannable
    }

    /** Colours and bolds each key in the text; stops at the first key that is not in it. */
    fun highlight(text: String, keys: Array<String?>, color: Int): SpannableString {
        val spannable = SpannableString(text)
        for (key in keys) {
            key ?: continue
            val start = text.indexOf(key)
            if (start < 0) break
            ViewHelper.setColorSpan(color, spannable, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ViewHelper.setStyleSpan(Typeface.BOLD, spannable, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    private fun applyStyle(spannable: SpannableString, doStyle: Boolean, start: Int, end: Int) {
        if (doStyle) {
            ViewHelper.setStyleSpan(Typeface.BOLD, spannable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
