package app.main.home.viewmodel

import app.config.model.Options
import app.config.model.Schedule
import app.ui.databinding.base.ViewModelHolder
import androidx.lifecycle.MutableLiveData as OooOOOo
import androidx.lifecycle.ViewModel as oOoOo0O
import androidx.lifecycle.ViewModelProvider as oo0oOO00

class SelectionStateViewModel: ViewModelHolder() {
    //浏览状态
    @JvmField
    var state = Schedule()

    val stateLiveData = OooOOOo<Schedule>()

    // The selection and its live value under the names the WeChat / QQ page's steps use
    val selectionInfo: Schedule get() = state

    val selectionState get() = stateLiveData

    // The junk kinds a scan found: all their size, none chosen yet
    fun setTrackList(items: List<Options>) {
        state = Schedule(0L, items.sumOf { it.timeout }).also { it.options = ArrayList() }
        stateLiveData.value = state
    }

    class Factory : oo0oOO00.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : oOoOo0O> create(c: Class<T>): T {
            return SelectionStateViewModel() as T
        }
    }
}
