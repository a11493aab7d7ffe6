package app.storage

import app.log2.LogUtil

// The storage module's logger: a LogUtil that writes under its own tag (folderName).
object AppFolderName : LogUtil() {
    // The tag is a hidden string in the app; none is typed in here.
    @JvmField
    var folderName: String = ""

    val INSTANCE: AppFolderName get() = this

    override fun getTag(): String = folderName
}
