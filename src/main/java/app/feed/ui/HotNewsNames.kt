package app.feed.ui

/** Loads the first page (true) or the next one: [HotNewsViewModel.loadHotNews] by the name HotNewsFragment gives it. */
fun HotNewsViewModel.loadHotNews(isFirstLoading: Boolean) = loadHotNews(hot = isFirstLoading)
