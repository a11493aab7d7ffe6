package app.common.lib.util.text.format

import android.text.SpannableString
import app.util2.SpanUtil

// The text with each of its keys coloured.
object SpanUtils {
    @JvmStatic
    fun highlight(text: String, keys: Array<out String?>, color: Int): SpannableString =
        SpanUtil.highlight(text, arrayOf(*keys), color)

    /** The label of a pop-up's entry: the text with its keys coloured. */
    @JvmStatic
    fun create(text: String, keys: Array<out String?>, color: Int): CharSequence = highlight(text, keys, color)
}
