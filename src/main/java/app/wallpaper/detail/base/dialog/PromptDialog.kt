package app.wallpaper.detail.base.dialog

/** The set-as-wallpaper sheet under the detail page's name. */
typealias PromptDialog = app.player.wallpaper.WallpaperDialogFragment
