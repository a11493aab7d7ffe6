package app.selection

import android.os.Looper
import androidx.lifecycle.MutableLiveData

// Sets the value on the main thread, posts it from others.
fun <T> MutableLiveData<T>.setOrPostValue(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
}

// The callers' Java form of the companion's instance.
fun SelectionManager.Companion.getInstance(): SelectionManager = instance
