package app.feed.ui

import androidx.lifecycle.MutableLiveData

internal fun <T> MutableLiveData<T>.oOOoOO0O(value: T) = postValue(value)

/** Loads the first page (true) or the next one: [HotNewsViewModel.loadHotNews] by the name HotNewsFragment gives it. */
fun HotNewsViewModel.loadHotNews(isFirstLoading: Boolean) = loadHotNews(hot = isFirstLoading)
