package app.main.home.viewmodel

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

    class Factory : oo0oOO00.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : oOoOo0O> create(c: Class<T>): T {
            return SelectionStateViewModel() as T
        }
    }
}
