package app.common.lib.util.text.format

import app.toolkit.common.util.text.format.FileSizeFormatter as SizeText

// A size shown in two views: its number (formatSize) and its unit (formatCount).
object FileSizeFormatter {
    @JvmStatic
    fun formatSize(size: Long): String = SizeText.formatValue(size)

    @JvmStatic
    fun formatCount(size: Long): String = SizeText.formatUnit(size)

    // The same two views under the names the media and document rows call them by
    @JvmStatic
    fun formatFileSize(size: Long): String = formatSize(size)

    @JvmStatic
    fun formatFileDate(size: Long): String = formatCount(size)

    @JvmStatic
    fun formatDate(size: Long): String = formatCount(size)

    @JvmStatic
    fun formatUnit(size: Long): String = formatCount(size)
}
