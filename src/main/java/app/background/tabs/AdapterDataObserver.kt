/*
 * Passes each list emitted by the observed LiveData to the tab fragment's adapter, cast as
 * configuration items.
 */
package app.background.tabs

import androidx.lifecycle.Observer
import app.guide.model.ParcelableConfig

class AdapterDataObserver<T>(val fragment: ChangeBgTabFragment) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        fragment.adapter.setList(value as List<ParcelableConfig>)
    }
}
