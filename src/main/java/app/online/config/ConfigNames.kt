package app.online.config

import androidx.lifecycle.MutableLiveData

/** The refresh steps' form of setting a live value (from any thread). */
internal fun <T> MutableLiveData<T>.set(value: T) = postValue(value)
