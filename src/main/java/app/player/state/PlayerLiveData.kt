package app.player.state

// MutableLiveData's postValue under the shrunk name the player calls (its listeners may run off the main thread).
internal fun <T> androidx.lifecycle.MutableLiveData<T>.oOOoOO0O(value: T) = postValue(value)
