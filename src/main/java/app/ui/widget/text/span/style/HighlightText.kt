package app.ui.widget.text.span.style

import app.common.ui.widget.text.span.highlightText

/** The pop-ups' highlighted text: each key coloured and bold. */
object HighlightText {
    fun highlight(text: String, keys: Array<String>, color: Int): CharSequence = highlightText(text, keys, color)
}
