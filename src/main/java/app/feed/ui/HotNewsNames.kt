package app.feed.ui

import androidx.lifecycle.MutableLiveData

internal fun <T> MutableLiveData<T>.oOOoOO0O(value: T) = postValue(value)
