package app.common.lib.util.text.format

import app.toolkit.common.util.text.format.FileSizeFormatter as SizeText

// A size shown in two views: its number (formatSize) and its unit (formatCount).
object FileSizeFormatter {
    @JvmStatic
    fun formatSize(size: Long): String = SizeText.formatValue(size)

    @JvmStatic
    fun formatCount(size: Long): String = SizeText.formatUnit(size)
}
