package app.toolkit.android.common.utils.format

import app.toolkit.common.util.text.format.FileSizeFormatter as SizeText

/** The text with each of its keys coloured. */
typealias SpanHelper = app.common.lib.util.text.format.SpanUtils

/** A byte count (a speed per second) shown as its number (formatSize) and its unit (formatSpeed). */
object FileSizeFormatter {
    @JvmStatic
    fun formatSize(size: Long): String = SizeText.formatValue(size)

    @JvmStatic
    fun formatSpeed(size: Long): String = SizeText.formatUnit(size)
}
