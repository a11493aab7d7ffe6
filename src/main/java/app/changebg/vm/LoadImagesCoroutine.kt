/*
 * Loads the image list into the view model's images holder and, on the first run only, registers a
 * media store observer. The observer's callback starts a fresh load in viewModelScope, so every
 * later change to external images republishes the list.
 */
package app.changebg.vm

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.di.mmkv.AppComponentHolder as BaseApp
import kotlinx.coroutines.launch

class LoadImagesCoroutine(private val viewModel: GalleryViewModel) {

    suspend fun invoke() {
        val folders = viewModel.queryImages()
        viewModel.images.setResult(folders)
        // The observer is stored at the end of this block, so reloads started by the callback skip
        // it and never register a second observer.
        if (viewModel.observer == null) {
            val resolver = BaseApp.baseAppComponent.application().contentResolver
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Reload the images whenever the media store reports a change
            val callback: (Boolean) -> Unit = {
                viewModel.viewModelScope.launch {
                    LoadImagesCoroutine(viewModel).invoke()
                }
            }
            val observer = MediaChangeObserver(callback, Handler())

            // Passing true also reports changes to URIs under the images collection, not just the
            // collection URI itself.
            resolver.registerContentObserver(uri, true, observer)
            viewModel.observer = observer
        }
    }
}
