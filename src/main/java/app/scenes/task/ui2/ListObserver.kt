/*
 * Replaces the adapter's items with each observed list and redraws the whole list, attaching the
 * adapter to the RecyclerView when needed.
 */
package app.scenes.task.ui2

import androidx.lifecycle.Observer
import app.crypto.StringCipher as BuilderText

internal class ListObserver<T>(private val f: ScenesTaskFragment) : Observer<T> {
    override fun onChanged(v: T) {
        val items = v as List<*>
        if (BuilderText.adapterOf(byteArrayOf(), 62, f.binding.recyclerView) == null)
            f.binding.recyclerView.adapter = f.adapter
        f.adapter.updateData(items)
        f.adapter.notifyDataSetChanged()
    }
}
