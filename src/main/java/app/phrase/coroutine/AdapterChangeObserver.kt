/*
 * Redraws the fragment's adapter row at the observed Setting's count; a null count or adapter does
 * nothing.
 */
package app.phrase.coroutine

import app.layout.model.Setting
import androidx.lifecycle.Observer

class AdapterChangeObserver<T>(private val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val item = value as Setting
        item.count?.let { position ->
            fragment.adapter?.notifyItemChanged(position)
        }
    }

}
