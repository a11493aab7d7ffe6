@file:JvmName("StoreProviderFacade")

package app.camera.store

import app.logging.AdEventLogger

val storeName = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 119)

// Opens the store registered under storeName.
fun getStore(): AdEventLogger.Store {
    return AdEventLogger.create(storeName)
}

// The same store under the object name that the Kotlin callers import.
object StoreProvider {
    @get:JvmName("store")
    val store: AdEventLogger.Store
        get() = getStore()

    fun getStore(): AdEventLogger.Logger = AdEventLogger.create(storeName)

    val instance: AdEventLogger.Logger get() = getStore()

    val logger: AdEventLogger.Logger get() = getStore()
}
