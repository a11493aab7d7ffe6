package app.news.single.factory

// The tab page's view model factory (it makes NewsMultiViewModel).
typealias NewsMultiViewModelFactory = NewsSingleViewModelFactory

internal fun <T> androidx.lifecycle.MutableLiveData<T>.oOOoOO0O(value: T) = postValue(value)
