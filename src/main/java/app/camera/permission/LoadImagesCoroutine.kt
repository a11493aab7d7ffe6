/*
 * Loads the filtered photo list into the view model's observable data, then on the first call
 * registers a content observer on external media store images so that every later change launches
 * the same load again on the view model scope. The observer is stored on the view model, which
 * unregisters it when cleared.
 */
package app.camera.permission

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun PhotoViewModel2.loadImages() {
    // The query runs on the IO dispatcher inside queryImages, so this suspends until the cursor
    // has been read.
    val photoList = queryImages()
    imagesData.setData(photoList)

    // The null check stops a second registration: reloads triggered by the observer call back into
    // this function, find the field set and only refresh the data.
    if (imagesObserver == null) {
        val resolver = app().contentResolver
        // reload the list whenever the media store images change
        imagesObserver =
            ChangeObserver(
                { selfReload: Boolean ->
                    viewModelScope.launch {
                        // Each change notification starts a new coroutine, so several quick
                        // changes can run overlapping reloads, and each one calls setData with its
                        // own result.
                        loadImages()
                    }
                },
                Handler()
            ).also { observer ->
                resolver.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer
                )
            }
    }
}
