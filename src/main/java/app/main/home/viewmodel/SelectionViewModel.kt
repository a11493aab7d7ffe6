package app.main.home.viewmodel

import app.config.model.Result2
import app.download.model.Tile
import app.ui.databinding.base.ViewModelHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SelectionViewModel: ViewModelHolder() {
    //分页下标
    var pageIndex = 0

    var currentItem: Tile? = null

    val countLiveData = MutableLiveData<Int>()
    val itemsLiveData = MutableLiveData<Tile>()
    val selectedLiveData = MutableLiveData<Result2>()

    // The media type of the page (pageIndex), under the names the cleaning pages read it by
    var mediaType: Int get() = pageIndex; set(value) { pageIndex = value }
    var menuType: Int get() = pageIndex; set(value) { pageIndex = value }
    var mode: Int get() = pageIndex; set(value) { pageIndex = value }

    // The chosen sort order or filter (a page id: 1, 2, 4 ... 512); the sort tabs set it, each list observes it
    val stateLiveData = MutableLiveData<Int>()
    val stateController get() = stateLiveData
    val flags get() = stateLiveData
    val selectionLockLiveData get() = stateLiveData
    val stateFlag get() = stateLiveData

    // The listed tile, under its other names
    var tile: Tile? get() = currentItem; set(value) { currentItem = value }
    val tileLiveData get() = itemsLiveData

    // A result (value -1: done) that the video page waits for after a removal
    val cleanupItems = MutableLiveData<app.config.model.Result>()

    @JvmName("currentItemOf")
    fun getCurrentItem(): Tile? = currentItem

    companion object {
        /** The factory, also under the page's other name for this model (CleanViewModel). */
        @JvmName("factory")
        fun Factory(): SelectionViewModel.Factory = SelectionViewModel.Factory()
    }

    class Factory : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(c: Class<T>): T {
            return SelectionViewModel() as T
        }
    }
}
