package app.scenes.framework.text

import android.text.SpannableString
import app.util2.SpanUtil

/** The text with each of its keys set in [size] dp. */
object TextSpanUtils {
    fun highlight(text: String, keys: Array<String>, size: Int): SpannableString = SpanUtil.applySizeSpans(text, arrayOf(*keys), size)
}
