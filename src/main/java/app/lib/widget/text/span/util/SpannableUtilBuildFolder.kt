package app.lib.widget.text.span.util

import android.text.SpannableString
import app.util2.SpanUtil

/** The text with each of its keys coloured (SpanUtil.highlight). */
object SpannableUtilBuildFolder {
    @JvmStatic
    fun build(text: String, keys: Array<String>, color: Int): SpannableString = SpanUtil.highlight(text, arrayOf(*keys), color)
}
