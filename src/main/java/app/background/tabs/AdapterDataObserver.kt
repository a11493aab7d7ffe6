package app.background.tabs

import androidx.lifecycle.Observer

class AdapterDataObserver<T>(val fragment: ChangeBgTabFragment) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        fragment.adapter.ooO0OOO(value as List<Object>)
    }
}
