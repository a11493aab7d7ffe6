package app.list.adapter

typealias CleanAdapter = app.widget.adapter.CleanAdapter
