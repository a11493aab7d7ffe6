package app.base.storage.file.util.ops

/** Deleting a file or folder by path is app.storage.FileUtils' work. */
typealias FileDeleter = app.storage.FileUtils
