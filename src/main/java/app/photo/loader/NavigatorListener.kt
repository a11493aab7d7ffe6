package app.photo.loader

import android.app.Application
import android.database.ContentObserver
import android.os.Handler
import app.camera.permission.ChangeObserver
import app.camera.permission.PhotoViewModel2
import core.observable.ObservableData
import photo.adapter.PhotoItem

/** The photo picker's view model under the names ImageLoadCoroutine gives it and its members. */
typealias NavigatorListener = PhotoViewModel2

suspend fun PhotoViewModel2.fetchImages(): MutableList<PhotoItem> = queryImages()

val PhotoViewModel2.images: ObservableData<List<PhotoItem>>
    get() = imagesData


var PhotoViewModel2.observer: ContentObserver?
    get() = imagesObserver
    set(value) {
        imagesObserver = value
    }

@Suppress("UNCHECKED_CAST")
fun <T : Application> PhotoViewModel2.getApplication(): T = app() as T

/** Calls [callback] on each change of the content it is registered for. */
fun ImageObserver(callback: (Boolean) -> Unit, handler: Handler): ContentObserver = ChangeObserver(callback, handler)
