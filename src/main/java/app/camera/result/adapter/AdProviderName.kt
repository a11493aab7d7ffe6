package app.camera.result.adapter

/** The wallpaper detail list's ad cell item under the name its delegate binds: the ad cell's size, as AdContainerAdapter's. */
typealias AdProvider = ImageSize
