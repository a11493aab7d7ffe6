package app.toolkit.common.util.text.format

import java.util.Locale

// A byte count as text: B, KB, MB or GB, one decimal from KB on.
object FileSizeFormatter {
    @JvmStatic
    fun format(size: Long): String = when {
        size < 1024L -> "${size}B"
        size < 1024L * 1024 -> String.format(Locale.US, "%.1fKB", size / 1024.0)
        size < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1fMB", size / (1024.0 * 1024))
        else -> String.format(Locale.US, "%.1fGB", size / (1024.0 * 1024 * 1024))
    }

    @JvmStatic
    fun formatSize(size: Long): String = format(size)

    /** The number of [format] alone. */
    @JvmStatic
    fun formatValue(size: Long): String = format(size).trimEnd { it.isLetter() }

    /** The unit of [format] alone (B, KB, MB or GB). */
    @JvmStatic
    fun formatUnit(size: Long): String = format(size).takeLastWhile { it.isLetter() }

    // The number and the unit under the names the WeChat / QQ page and its header call them by
    @JvmStatic
    fun formatNumber(size: Long): String = formatValue(size)

    @JvmStatic
    fun unit(size: Long): String = formatUnit(size)

    // The same under the names QQCleanScenes calls them by
    @JvmStatic
    fun formatSizeValue(size: Long): String = formatValue(size)

    @JvmStatic
    fun formatSizeUnit(size: Long): String = formatUnit(size)
}
