package app.camera.permission

import androidx.lifecycle.MutableLiveData

/** Hands the list to the page's observers (from any thread). */
internal fun <T> MutableLiveData<T>.setData(value: T) = postValue(value)
