package app.wallpaper.model

/** The steps of a wallpaper picture's download. */
enum class WallpaperProgressState { START, PROGRESS, FINISH, FAILED }

/** One step of a wallpaper picture's download, with the share done so far (0-100). */
class WallpaperProgress(val state: WallpaperProgressState, val percent: Int = 0)
