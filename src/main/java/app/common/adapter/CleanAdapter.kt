package app.common.adapter

typealias CleanAdapter = app.widget.adapter.CleanAdapter
