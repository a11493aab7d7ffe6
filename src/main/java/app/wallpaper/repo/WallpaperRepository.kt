/*
 * Declares wallpaper list queries, AdConfig-returning current and add operations, and a suspending
 * availability check.
 */
package app.wallpaper.repo

import app.ads.model2.AdConfig

interface WallpaperRepository {
    fun queryWallpapers(type: Int, style: String, pageNum: Int, pageSize: Float): List<String>
    fun getCurrentWallpaper(): AdConfig
    fun addWallpaper(type: Int, month: String, day: String, week: Float): AdConfig
    suspend fun fetchAvailability(url: String?, path: String): Boolean
}
