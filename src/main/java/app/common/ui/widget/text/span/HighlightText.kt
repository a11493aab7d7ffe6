package app.common.ui.widget.text.span

/** The text with each key coloured and bold (app.util2.SpanUtil.highlight). */
fun highlightText(text: String, keys: Array<String>, color: Int): CharSequence =
    app.util2.SpanUtil.highlight(text, arrayOf<String?>(*keys), color)
