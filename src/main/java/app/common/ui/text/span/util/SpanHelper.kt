package app.common.ui.text.span.util

import android.text.SpannableString
import app.util2.SpanUtil

/** The text with each of its keys coloured. */
object SpanHelper {
    fun colorSpan(text: String, keys: Array<String>, color: Int): SpannableString = SpanUtil.highlight(text, arrayOf(*keys), color)
}
