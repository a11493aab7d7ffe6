/*
 * Refreshes a single adapter row whenever the observed index falls inside the current item list.
 */
package app.scenes.task.ui2

import androidx.lifecycle.Observer

internal class ItemChangeObserver<T>(private val f: ScenesTaskFragment) : Observer<T> {
    override fun onChanged(v: T) {
        // A null value becomes -1, which the range check below rejects.
        val changed = v as Int? ?: -1
        val total = f.adapter.items.size
        if (changed >= 0 && total > changed)
            f.adapter.notifyItemChanged(changed)
    }
}
