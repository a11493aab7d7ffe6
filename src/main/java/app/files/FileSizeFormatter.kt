package app.files

/** The size formatter as the pop-ups reach it: FileSizeFormatter.FileDeleter. */
object FileSizeFormatter {
    @JvmField
    val FileDeleter = app.toolkit.common.util.text.format.FileSizeFormatter
}
