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
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }

    fun selectItems(selectedType: String): LiveData<List<RecycledItem>> {
        return when (selectedType) {
            Decryptor.decrypt(byteArrayOf(), 208) -> trashItems
            else -> allItems
        }
    }

    class ViewModelFactory(private val repository: ItemRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }
}
