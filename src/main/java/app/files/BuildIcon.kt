package app.files

/** A pop-up's result text with each key coloured and bold. */
fun buildIcon(text: String, keys: Array<String>, color: Int): CharSequence =
    app.common.ui.widget.text.span.highlightText(text, keys, color)
