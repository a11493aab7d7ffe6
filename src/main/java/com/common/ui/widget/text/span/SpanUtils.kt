package com.common.ui.widget.text.span

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Text spans. */
object SpanUtils {
    /** [text] with each occurrence of each of [words] in [color]. */
    fun highlight(text: String, words: Array<String>, color: Int): CharSequence {
        val spannable = SpannableString(text)
        for (word in words) {
            if (word.isEmpty()) continue
            var start = text.indexOf(word)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(word, start + word.length)
            }
        }
        return spannable
    }
}
