package app.list.binder

/** multitype's ItemViewBinder of any item and view holder. */
typealias ItemViewDelegate = app.ui.adapter.ItemViewDelegate<Any?>
