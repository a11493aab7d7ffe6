/*
 * Both fetches sign a freshly built set of device parameters, send them through one shared
 * ApiService and return only the response's data field.
 */
package app.camera.http.repository

import app.net.ImageList
import app.net.ImageList2
import app.online.config.RequestSigner

/**
 * Loads image and wallpaper data from the remote API.
 */
class ImageNetDataRepository {

    /**
     * The factory runs once, on the first fetch, and every later call reuses that proxy.
     */
    private val apiLazy = lazy(ApiServiceFactory)

    suspend fun getImageDataFromNet(): ImageList {
        return apiLazy.value.fetchImageConfig(RequestSigner.signParams(RequestSigner.buildDeviceParams())).data
    }

    suspend fun getWallpaperDataFromNet(): ImageList2 {
        return apiLazy.value.fetchWallConfig(RequestSigner.signParams(RequestSigner.buildDeviceParams())).data
    }
}
