package app.main.clean.model

import app.download.model.Tile
import app.download.model.Track
import app.web.model.MediaFile

/** A scan's group (its type, title, subtitle, size and entries) and the filter it names: the scan providers' Tile. */
typealias CacheItem = Tile
typealias ScanFilter = app.ui.transition.model.StringPair

/** A found file: when it changed, where it is and its size. */
data class FileItem(val lastModified: Long, val path: String, val length: Long)

/** One entry of a scan's group: the providers' Track. */
typealias ScanEntry = Track

/** One entry of a scan's group, as the providers' Track: its file at [path] of [length] bytes. */
fun ScanEntry(status: Int, type: Int, title: String, summary: String, modified: Long, length: Long, path: String, meta: MediaFile?) =
    Track(title = title, trackNumber = type, rating = status, artist = summary, duration = length, dateAdded = modified, genre = path, reminder = meta)
