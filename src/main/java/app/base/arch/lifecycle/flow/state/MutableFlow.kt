package app.base.arch.lifecycle.flow.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A value that pages observe (LiveData); set from any thread, emitted to observers on the main thread. */
class MutableFlow<T> : MutableLiveData<T>() {

    override fun setValue(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }

    fun tryEmit(value: T): Boolean {
        setValue(value)
        return true
    }
}
