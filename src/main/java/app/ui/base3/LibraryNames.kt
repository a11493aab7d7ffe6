package app.ui.base3

import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

// The shrunk names under which this package's files call androidx's data binding and LiveData.

internal fun ViewDataBinding.oOooo0() = unbind()

internal fun ViewDataBinding.oOO00Oo0(owner: LifecycleOwner?) = setLifecycleOwner(owner)

internal fun ViewDataBinding.oO000o0o() = executePendingBindings()

internal val ViewDataBinding.oOO00Ooo: View get() = root

// Set on the main thread, posted from others (as app.selection's).
internal fun <T> MutableLiveData<T>.oOOo0(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
}
