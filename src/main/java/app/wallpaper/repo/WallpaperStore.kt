/*
 * Declares save and load pairs for Dimensions and Timestamp records, plus a no-result getEditor
 * call.
 */
package app.wallpaper.repo

import app.layout.model.Dimensions
import app.layout.model.Timestamp

interface WallpaperStore {
    fun getEditor()

    fun saveWallpaperInfo(data: Dimensions)
    fun loadWallpaperInfo(): Dimensions

    fun savePopupInfo(data: Timestamp)
    fun loadPopupInfo(): Timestamp
}
