/*
 * Fetches images through the view model and publishes them with images.update. On the first call
 * it registers a content observer on external MediaStore images, including descendant URIs. When a
 * change is seen, the observer's callback launches load again in the view model's scope, and the
 * observer is stored on the view model.
 */
package app.photo.loader

import android.app.Application
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ImageLoadCoroutine(private val viewModel: NavigatorListener) {

    suspend fun load() {
        val images = viewModel.fetchImages()
        viewModel.images.update(images)

        // Registration happens only while no observer is stored, so reloads triggered by the
        // observer do not register another one, which would multiply the reloads.
        if (viewModel.observer == null) {
            val resolver =
                viewModel.getApplication<Application>().contentResolver

            val observer = ImageObserver(
                callback = {
                    // Ändring upptäckt → hämta bilder igen
                    viewModel.viewModelScope.launch { load() }
                },
                handler = Handler()
            )

            resolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,true, observer
            )
            viewModel.observer = observer
        }
    }

}
