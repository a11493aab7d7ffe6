/*
 * On creation, fetches an image list from the network on the IO dispatcher and publishes it. It
 * records a store entry built from the first image. When the list is not empty, it also publishes
 * each distinct type, ordered by typeSort.
 */
package app.camera.face.compress.vm

import app.net.ImageInfo
import app.net.ImageList
import app.camera.http.repository.ImageNetDataRepository
import app.camera.store.StoreProvider
import app.ui.base3.BaseViewModel
import kotlinx.coroutines.Dispatchers
import app.crypto.StringCipher
import core.observable.ObservableData

class ChangeBgMainViewModel : BaseViewModel() {
    /**
     * Created on first use, which is the load started from init.
     */
    private val repository: ImageNetDataRepository by lazy { ImageNetDataRepository() }

    val faceTypeLiveData = ObservableData<ImageList>()
    val uniqueTypesLive = ObservableData<List<String>>()

    init {
        loadFaceTypes()
    }

    fun loadFaceTypes() {
        launch(Dispatchers.IO) {
            val data = repository.getImageDataFromNet()
            faceTypeLiveData.value = data

            // When images is empty, firstOrNull gives null, and string concatenation appends the
            // text "null".
            StoreProvider.store.put(
                StringCipher.decrypt(byteArrayOf(), 30) + data.images.firstOrNull()
            )

            // An empty result leaves uniqueTypesLive with whatever value it held before.
            if (data.images.isNotEmpty()) {
                publishUniqueTypes(data)
            }
        }
    }

    fun publishUniqueTypes(imageList: ImageList) {
        // distinctBy keeps the first item of each type, so that item's typeSort decides where the
        // type goes. For example, A(2), B(1), A(0) gives A(2), B(1), which sorts to B, A.
        val unique = imageList.images
            .distinctBy { it.type }
            .sortedWith(PageIndexComparator())
            .map { it.type }
        uniqueTypesLive.value = unique
    }

     class PageIndexComparator : java.util.Comparator<ImageInfo?> {
        override fun compare(page1: ImageInfo?, page2: ImageInfo?): Int {
            // Null entries are rejected: !! throws. typeSort must convert with toInt.
            val index1 = page1!!.typeSort.toInt()
            val index2 = page2!!.typeSort.toInt()
            return index1.compareTo(index2)
        }
    }
}
