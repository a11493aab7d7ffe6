package app.wallpaper.main.common.adapter

/** The wallpaper list's ad cell item (the cell's size) under the list fragment's name. */
typealias AdItem = app.camera.result.adapter.ImageSize
