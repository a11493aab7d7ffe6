package app.wallpaper.module.data.model

/** A wallpaper page of the detail pager under the reset step's name. */
typealias WallpaperPage = app.guide.model.ParcelRecord
