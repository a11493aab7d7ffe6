package app.main.home.viewmodel

import app.config.model.Result2
import app.download.model.Tile
import app.ui.databinding.base.ViewModelHolder
import oOOo0.oO0oOo0O.OooOOOo
import oOOo0.oO0oOo0O.oOoOo0O
import oOOo0.oO0oOo0O.oo0oOO00

class SelectionViewModel: ViewModelHolder() {
    //分页下标
    var pageIndex = 0

    var currentItem: Tile? = null

    val countLiveData = OooOOOo<Int>()
    val itemsLiveData = OooOOOo<Tile>()
    val selectedLiveData = OooOOOo<Result2>()

    class Factory : oo0oOO00.o0OOOO00 {

        @Suppress("UNCHECKED_CAST")
        override fun <T : oOoOo0O> O0o0o(c: Class<T>): T {
            return SelectionViewModel() as T
        }
    }
}
