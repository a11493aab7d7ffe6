package app.format

import app.toolkit.common.util.text.format.FileSizeFormatter as SizeText

/**
 * A size in the header's two texts (HomeHeaderLoader): [formatSize] its number, [formatDuration] its unit,
 * as the toolkit's FileSizeFormatter splits them.
 */
object FileSizeFormatter {
    @JvmStatic
    fun formatSize(size: Long): String = SizeText.formatValue(size)

    @JvmStatic
    fun formatDuration(size: Long): String = SizeText.formatUnit(size)
}
