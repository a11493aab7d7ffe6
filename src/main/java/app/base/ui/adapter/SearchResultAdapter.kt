package app.base.ui.adapter

typealias SearchResultAdapter = app.kit.ui.adapter.SearchResultAdapter
