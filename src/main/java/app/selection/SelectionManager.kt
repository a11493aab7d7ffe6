/*
 * Keeps one shared list of chosen tracks with no duplicates. After each change (add, toggle,
 * remove or clear), it passes that same list to selectedLiveData through setResult.
 */
package app.selection

import app.download.model.Track
import kotlin.LazyThreadSafetyMode
import androidx.lifecycle.MutableLiveData
import app.changebg.vm.setResult

class SelectionManager {
    val selectedLiveData = MutableLiveData<List<Track>>()
    val selectedItems = ArrayList<Track>()

    // The chosen tracks' live list under its other names
    val changedFile get() = selectedLiveData
    val instance get() = selectedLiveData

    companion object{
        /**
         * The lazy delegate uses no locking, so a single instance is only certain when the first
         * access comes from one thread.
         */
        val instance by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }

        @JvmName("manager")
        fun getInstance(): SelectionManager = instance
    }

    /**
     * With clearAll the list is emptied first. Otherwise new tracks are appended in order, for
     * example [b] plus [a, b] gives [b, a].
     */
    fun addItems(items: List<Track>, clearAll: Boolean){
        if (clearAll){
            selectedItems.clear()
        }
        items.forEach{
            if (!selectedItems.contains(it)){
                selectedItems.add(it)
            }
        }
        selectedLiveData.setResult(selectedItems)
    }

    fun toggleItem(item: Track){
        if (!selectedItems.contains(item)){
            selectedItems.add(item)
        }else{
            selectedItems.remove(item)
        }
        selectedLiveData.setResult(selectedItems)
    }

    /**
     * The list is published even when the track was not selected.
     */
    fun removeItem(item: Track){
        if (selectedItems.contains(item)){
            selectedItems.remove(item)
        }
        selectedLiveData.setResult(selectedItems)
    }

    fun clearSelection(){
        selectedItems.clear()
        selectedLiveData.setResult(selectedItems)
    }
}
