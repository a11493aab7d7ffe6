package app.wallpaper.detail.observer

/**
 * 不执行任何操作的回调。
 */
val NoOpIntAction: (Int) -> Unit = { }
