/*
 * Exposes the repository's two item lists as LiveData and picks one of them by a tab's kind
 * string. Inserts run in a coroutine on the IO dispatcher. The nested factory, also reached
 * through Factory, builds the model around the repository it is given.
 */
package recycled.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.app.base.arch.viewmodel.BaseViewModel
import com.app.gallery.data.entity.RecycledItem
import app.crypto.StringCipher as Decryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecycledViewModel(private val repository: ItemRepository) : BaseViewModel() {

    val allItems: LiveData<List<RecycledItem>> = repository.allItems

    val trashItems: LiveData<List<RecycledItem>> = repository.trashItems

    fun insert(item: RecycledItem) {
        // The insert runs off the main thread and is cancelled along with viewModelScope when the
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }

    fun selectItems(selectedType: String): LiveData<List<RecycledItem>> {
        // Only a string equal to the decoded kind gets the trash list; every other string gets all
        // items.
        return when (selectedType) {
            Decryptor.decrypt(byteArrayOf(), 208) -> trashItems
            else -> allItems
        }
    }

    /** The items of a tab (its kind), under the names the bin's pages ask for them by. */
    fun getItems(selectedType: String) = selectItems(selectedType)

    fun getRecycledItems(selectedType: String) = selectItems(selectedType)

    companion object {
        /** The factory under the name the bin's pages make it by. */
        fun Factory(repository: ItemRepository) = ViewModelFactory(repository)
    }

    class ViewModelFactory(private val repository: ItemRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested class is never checked, so this unchecked cast holds only when
            // RecycledViewModel is the class asked for.
            return RecycledViewModel(repository) as T
        }
    }
}
