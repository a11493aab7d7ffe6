/*
 * Keeps one shared, observable list of ItemEntity values and changes it by copying. Each method
 * copies the current list, edits the copy and assigns it back, so observers receive a new list
 * every time. A null current value counts as an empty list.
 */
package app.gallery.task

import app.db.entity.ItemEntity
import kotlin.LazyThreadSafetyMode
import core.observable.ObservableData

class TaskRegistry {

    companion object {
        /**
         * Created on first access; instance, getInstance and get all return this same object.
         */
        val instance by lazy(LazyThreadSafetyMode.NONE) { TaskRegistry() }

        @JvmName("registry")
        fun getInstance() = instance

        fun get() = instance
    }

    val itemsLiveData = ObservableData<MutableList<ItemEntity>>()

    fun removeListener(item: ItemEntity) {
        val removeList = mutableListOf<ItemEntity>()
        itemsLiveData.value?.let { removeList.addAll(it) }
        // Only the first equal occurrence is removed.
        if (removeList.contains(item)) removeList.remove(item)
        itemsLiveData.value = removeList
    }

    /**
     * Example: with [a, b] held and updateList [b, c], remove yields [a], and adding yields [a, b,
     * c], because only items not already present are added.
     */
    fun updateListeners(updateList: MutableList<ItemEntity>, remove: Boolean) {
        val cacheLst = mutableListOf<ItemEntity>()
        itemsLiveData.value?.let { cacheLst.addAll(it) }

        if (remove) {
            cacheLst.removeAll(updateList)
        } else {
            updateList.forEach {
                if (!cacheLst.contains(it))
                    cacheLst.add(it)
            }
        }
        itemsLiveData.value = cacheLst
    }

    /** The same for a read-only list, of items or of their paths. */
    @JvmName("updateListenersOf")
    fun updateListeners(updateList: List<Any?>, remove: Boolean) {
        val known = mutableListOf<ItemEntity>()
        itemsLiveData.value?.let { known.addAll(it) }
        // A path only matches an item already held, so with nothing held, paths select nothing.
        val items = updateList.filterIsInstance<ItemEntity>() + known.filter { it.path in updateList }
        updateListeners(items.toMutableList(), remove)
    }

}
