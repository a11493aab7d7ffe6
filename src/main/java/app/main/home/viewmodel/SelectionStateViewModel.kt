package app.main.home.viewmodel

import app.config.model.Options
import app.config.model.Schedule
import app.ui.databinding.base.ViewModelHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SelectionStateViewModel: ViewModelHolder() {
    //浏览状态
    @JvmField
    var state = Schedule()

    val stateLiveData = MutableLiveData<Schedule>()

    // The selection and its live value under the names the WeChat / QQ page's steps use
    val selectionInfo: Schedule get() = state

    val selectionState get() = stateLiveData

    // The junk kinds a scan found: all their size, none chosen yet
    fun setTrackList(items: List<Options>) {
        state = Schedule(0L, items.sumOf { it.timeout }).also { it.options = ArrayList() }
        stateLiveData.value = state
    }

    class Factory : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(c: Class<T>): T {
            return SelectionStateViewModel() as T
        }
    }
}
