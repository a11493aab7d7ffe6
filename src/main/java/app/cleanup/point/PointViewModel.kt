/*
 * Holds the menu state as a lazily built AdManager source and an observable AdLoader list.
 */
package app.cleanup.point

import app.scenes.data.manager.AdManager
import app.scenes.data.model.AdLoader
import app.ui.databinding.base.ViewModelHolder
import core.observable.ObservableData

class PointViewModel : ViewModelHolder() {

    val menuLazy = lazy {
        AdManager()
    }

    val menuList = ObservableData<List<AdLoader>>()

    /**
     * Refers to the same object as menuList.
     */
    var menuListState = menuList
}
