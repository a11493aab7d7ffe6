package app.main.home.viewmodel

import app.config.model.Result2
import app.download.model.Tile
import app.ui.databinding.base.ViewModelHolder
import androidx.lifecycle.MutableLiveData as OooOOOo
import androidx.lifecycle.ViewModel as oOoOo0O
import androidx.lifecycle.ViewModelProvider as oo0oOO00

class SelectionViewModel: ViewModelHolder() {
    //分页下标
    var pageIndex = 0

    var currentItem: Tile? = null

    val countLiveData = OooOOOo<Int>()
    val itemsLiveData = OooOOOo<Tile>()
    val selectedLiveData = OooOOOo<Result2>()

    class Factory : oo0oOO00.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : oOoOo0O> create(c: Class<T>): T {
            return SelectionViewModel() as T
        }
    }
}
