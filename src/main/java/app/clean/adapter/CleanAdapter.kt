package app.clean.adapter

typealias CleanAdapter = app.widget.adapter.CleanAdapter
