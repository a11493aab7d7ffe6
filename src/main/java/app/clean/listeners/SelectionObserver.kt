/*
 * Refreshes owner's item when the observed value, cast to Int, is in owner.fileIds.
 */
package app.clean.listeners

import androidx.lifecycle.Observer

class SelectionObserver<T>(private val owner: CyleLorFragment) : Observer<T> {
    override fun onChanged(t: T?) {
        val id = t as Int
        if (owner.fileIds.contains(id)) {
            CyleLorFragment.refreshItems(owner, id)
        }
    }


}
