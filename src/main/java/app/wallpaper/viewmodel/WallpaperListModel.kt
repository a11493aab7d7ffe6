/*
 * Holds the observable item list that WallpaperListObserver sets for the grid.
 */
package app.wallpaper.viewmodel

import core.observable.ObservableData
import app.ui.base3.BaseViewModel

class WallpaperListModel : BaseViewModel() {
    val listData = ObservableData<List<Any>>()
}
