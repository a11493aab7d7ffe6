package app.ui.adapter

/** The lists' multi-type adapter, as the recommended scenes' list names it. */
typealias CleanAdapter = app.widget.list.CleanAdapter
