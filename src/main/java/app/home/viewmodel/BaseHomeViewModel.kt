/*
 * Keeps the home screen's query state and stamps a refreshed record, redrawing its row when
 * needed. It then writes the current pages or items through the repository's data source in a
 * coroutine, and it opens scenes by record type.
 */
package app.home.viewmodel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.home.data.HomeRepository
import app.data.QueryState
import app.model.BaseRecord
import app.model.FlaggedValue
import app.ui.databinding.base.ViewModelHolder
import app.ui.util.launch
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.crypto.StringCipher
import core.observable.ObservableData

open class BaseHomeViewModel(
    @get:JvmName("homeRepositoryOf") val homeRepository: HomeRepository
) : ViewModelHolder() {

    // The repository as SceneInitializer gives it
    open fun getHomeRepository(): HomeRepository = homeRepository

    /**
     * refreshItem reads pages or items from this value; while it is null the coroutine returns
     * without writing.
     */
    val homeDataLiveData = ObservableData<QueryState>()

    override fun onCleared() {
    }

    fun refreshItem(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?>, index: Int, item: BaseRecord) {
        item.updateTime = System.currentTimeMillis()
        // Because the flag is cleared before notifying, a repeat call for the same record redraws
        // nothing.
        if (item.dirty) {
            item.dirty = false
            adapter.notifyItemChanged(index)
        }
        launch {
            // A FlaggedValue leads to deleting the current pages; any other record re-inserts the
            // current items.
            if (item is FlaggedValue) {
                val oldData = homeDataLiveData.value?.pages ?: return@launch
                homeRepository.dataSource.deleteItems(oldData)
            } else {
                val oldData = homeDataLiveData.value?.items ?: return@launch
                homeRepository.dataSource.insertItems(oldData)
            }
        }
    }

    fun launchScene(context: Context, item: BaseRecord) {
        ScenesManager.getInstance().launch(context, item.type)
    }

    companion object {
        const val INITIAL_STATE = 0

        init {
            // Result is not used.
            StringCipher.decode(byteArrayOf(), 228)
        }
    }
}
