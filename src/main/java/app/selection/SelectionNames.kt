package app.selection

import android.os.Looper
import androidx.lifecycle.MutableLiveData

// MutableLiveData's value setter under its shrunk name: set on the main thread, posted from others.
fun <T> MutableLiveData<T>.oOOo0(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
}

// The callers' Java form of the companion's instance.
fun SelectionManager.Companion.getInstance(): SelectionManager = instance
