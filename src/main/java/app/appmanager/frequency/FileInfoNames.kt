package app.appmanager.frequency

import app.data.FileInfo

/** An app's size and label under the names the app manager's sorters read them by. */
val FileInfo.fileSize: Long
    get() = size

val FileInfo.itemName: String
    get() = name
