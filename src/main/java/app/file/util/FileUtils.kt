package app.file.util

/** The storage's paths under the name the scan tasks import. */
typealias FileUtils = app.storage.FileUtil
