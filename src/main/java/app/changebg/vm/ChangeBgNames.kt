package app.changebg.vm

import androidx.lifecycle.MutableLiveData
import app.logging.AdEventLogger
import app.net.session.SessionManager
import core.observable.ObservableData
import model.Item

// The names the change-background models call for library and own members.

/** Hands [value] to the observers: at once on the main thread, else posted to it. */
internal fun <T> MutableLiveData<T>.setResult(value: T) {
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) setValue(value) else postValue(value)
}

/** Hands [value] to the observers (CompressCoroutine's results). */
internal fun <T> ObservableData<T>.postEvent(value: T) {
    setResult(value)
}

/** A folder's images, built up as the media store is read (the lists are ArrayLists). */
internal fun List<Item>.add(item: Item) {
    (this as MutableList<Item>).add(item)
}

/** The media store's observer, under the name LoadImagesCoroutine keeps it by. */
internal var GalleryViewModel.observer: android.database.ContentObserver?
    get() = contentObserver
    set(value) { contentObserver = value }

/** The store's log. */
internal fun AdEventLogger.Store.log(message: String) = put(message)

/** The session manager, as the segmentation asks for it. */
internal val SessionManager.Companion.instance: SessionManager get() = SessionManager.getInstance()
