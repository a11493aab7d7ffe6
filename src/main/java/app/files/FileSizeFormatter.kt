package app.files

/** The size formatter as the pop-ups reach it: FileSizeFormatter.FileDeleter. */
object FileSizeFormatter {
    @JvmField
    val FileDeleter = app.toolkit.common.util.text.format.FileSizeFormatter

    fun format(size: Long): String = FileDeleter.format(size)

    /** Deletes the file at [path]; false when it is not deleted. */
    fun delete(path: String): Boolean = java.io.File(path).delete()
}
