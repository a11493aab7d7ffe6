package app.camera.store

import app.logging.AdEventLogger

/** The camera store under the name that its Java and Kotlin callers use (StoreProviderKt.getStore(), getInstance()). */
object StoreProviderKt {
    @JvmStatic
    fun getStore(): CameraStore = CameraStore(storeName)

    @JvmStatic
    fun getInstance(): CameraStore = getStore()
}

/** The camera store's logger; storeName records a name (an event) in it. */
class CameraStore(tag: String) : AdEventLogger.Logger(tag) {
    fun storeName(name: String) = put(name)
}
