package app.news.single.factory

// The tab page's view model factory (it makes NewsMultiViewModel).
typealias NewsMultiViewModelFactory = NewsSingleViewModelFactory
