package app.main.home.viewmodel

import app.config.model.Schedule
import app.ui.databinding.base.ViewModelHolder
import oOOo0.oO0oOo0O.OooOOOo
import oOOo0.oO0oOo0O.oOoOo0O
import oOOo0.oO0oOo0O.oo0oOO00

class SelectionStateViewModel: ViewModelHolder() {
    //浏览状态
    @JvmField
    var state = Schedule()

    val stateLiveData = OooOOOo<Schedule>()

    class Factory : oo0oOO00.o0OOOO00 {

        @Suppress("UNCHECKED_CAST")
        override fun <T : oOoOo0O> O0o0o(c: Class<T>): T {
            return SelectionStateViewModel() as T
        }
    }
}
