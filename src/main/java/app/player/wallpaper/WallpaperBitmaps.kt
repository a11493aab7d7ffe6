package app.player.wallpaper

import app.wallpaper.viewmodel.WallpaperBitmapModel

/** The wallpaper's picture, as the wallpaper dialog reads it. */
val WallpaperBitmapModel.wallpaperBitmap get() = bitmap
