package app.gallery.viewmodel

import app.crypto.StringCipher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GalleryViewModel(private val repository: GalleryRepository) : app.ui.databinding.base.ViewModelHolder() {
    val mediaItems = repository.mediaList
    val mediaFiles = repository.buckets

    fun getMediaData(context: android.content.Context, mediaType: String?, limit: Int, sortIndex: Int, sortOrder: String) {
        GlobalScope.launch {
            repository.getMediaData(context, mediaType, limit, sortIndex, sortOrder)
        }
    }

    class ViewModelFactory(private val repository: GalleryRepository) : core.lifecycle.ViewModelSource.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : core.lifecycle.ViewModelBase> create(modelClass: Class<T>): T {
            return GalleryViewModel(repository) as T
        }
    }


    companion object {
        @kotlin.jvm.JvmField
        val SORT_NONE = 0

        init {
            // Decoded when the class loads; the result is not used.
            StringCipher.decode(byteArrayOf(), 254)
        }
    }
}
