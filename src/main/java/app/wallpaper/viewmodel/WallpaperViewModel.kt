/*
 * Loads the wallpaper image list once, on the IO dispatcher, when the model is created. It
 * publishes that same result to both itemsData and selectedData.
 */
package app.wallpaper.viewmodel

import core.observable.ObservableData
import app.camera.http.repository.ImageNetDataRepository
import app.net.ImageList2
import app.ui.base3.BaseViewModel
import kotlinx.coroutines.Dispatchers

class WallpaperViewModel : BaseViewModel() {
    /**
     * Built on first access, which happens inside the init coroutine.
     */
    val repository by lazy { ImageNetDataRepository() }

    val itemsData = ObservableData<ImageList2>()

    // 选取的类型
    val selectedData = ObservableData<ImageList2>()

    val typeNames = ObservableData<List<String>>()

    init {
        launch(Dispatchers.IO) {

            val data = repository.wallpaperDataFromNet()
            // If wallpaperDataFromNet throws, neither value is set.
            itemsData.value = data
            selectedData.value = data
        }
    }
}
