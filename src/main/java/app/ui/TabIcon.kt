package app.ui

/** A pop-up's label with each key coloured and bold. */
fun createTabIcon(text: String, keys: Array<String>, color: Int): CharSequence =
    app.common.ui.widget.text.span.highlightText(text, keys, color)
