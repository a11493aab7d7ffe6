/*
 * Handles item clicks in the cleanup grid by toggling the clicked entity in the item list held by
 * the shared TaskRegistry LiveData.
 */
package app.gallery.ui

import android.view.View
import app.cleanup.ui.adapter.CleanupAdapter
import app.db.entity.ItemEntity
import app.gallery.task.TaskRegistry
import java.util.ArrayList

class ItemSelectionBinder : CleanupAdapter.OnItemClickListener<ItemEntity> {
    override fun onItemClick(view: View, position: Int, data: ItemEntity) {
        val registry = TaskRegistry.getInstance()
        val list = ArrayList<ItemEntity>()
        // Copies the current value into a new list instead of editing it in place, so the
        // assignment below publishes a new instance to observers.
        val current = registry.itemsLiveData.value
        if (current != null) {
            list.addAll(current)
        }
        // toggles the clicked item in the shared selection
        if (!list.contains(data)) {
            list.add(data)
        } else {
            list.remove(data)
        }
        registry.itemsLiveData.value = list
    }
}
