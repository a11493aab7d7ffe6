package app.ui.list

typealias ClassLinkerConfig = app.kit.ui.adapter.SearchResultAdapter
