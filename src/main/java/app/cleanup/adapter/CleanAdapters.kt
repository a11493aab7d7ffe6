package app.cleanup.adapter

/** The lists' multi-type adapter under the name the cleanup screens import. */
typealias CleanAdapter = app.widget.list.CleanAdapter
