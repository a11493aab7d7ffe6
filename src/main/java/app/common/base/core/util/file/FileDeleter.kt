package app.common.base.core.util.file

/** The apk scan's name for the file helpers (FileUtils.getFileByPath). */
typealias FileDeleter = app.storage.FileUtils
