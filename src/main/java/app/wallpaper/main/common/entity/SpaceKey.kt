package app.wallpaper.main.common.entity

/** The wallpaper list's picture cell item under the list fragment's name. */
typealias SpaceKey = app.guide.model.ParcelRecord
