package app.wallpaper.viewmodel

import app.camera.http.repository.ImageNetDataRepository

/** The wallpapers' request under the view model's name. */
suspend fun ImageNetDataRepository.wallpaperDataFromNet() = getWallpaperDataFromNet()

/** The type order in the untyped form its callers make it. */
fun OrderComparator(): OrderComparator<Any> = OrderComparator<Any>()
