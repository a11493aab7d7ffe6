package app.wallpaper.core.data.log

import app.camera.store.CameraStore
import app.camera.store.StoreProviderKt

/** The wallpaper pages' logger: the camera store's logger, got by [get]. */
object Logger {
    fun get(): CameraStore = StoreProviderKt.getStore()
}
