package app.ui.base2

/** The dialog base's back-key listener under the name the recycle bin imports. */
typealias DialogKeyListener = app.player.wallpaper.DialogKeyListener
