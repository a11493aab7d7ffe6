package app.module.api.news.ui.list.tab

/** The news module's tabs view model: NewsMultiViewModel. */
typealias ItemQueries = app.news.single.factory.NewsMultiViewModel
