package com.vellafen.module.tx

import android.text.SpannableStringBuilder
import app.toolkit.common.util.text.format.FileSizeFormatter

/** The WeChat / QQ cleaning page's grading of the junk found and the size texts of its header. */
object TxUiHelper {

    /** How much junk a scan found: little (below 1000 KB), some (below 50 MB) or much. */
    enum class GRADE { Perfect, Health, Warn }

    fun sizeLevel(size: Long): GRADE = when {
        size < 1024000L -> GRADE.Perfect
        size < 52428800L -> GRADE.Health
        else -> GRADE.Warn
    }

    /** The size still to clean, out of the size found. */
    fun formatSize(remainSize: Long, size: Long): CharSequence =
        StringBuilder()
            .append(FileSizeFormatter.formatValue(remainSize)).append(FileSizeFormatter.formatUnit(remainSize))
            .append('/')
            .append(FileSizeFormatter.formatValue(size)).append(FileSizeFormatter.formatUnit(size))
            .toString()

    /** Appends the size found to the header's summary. */
    fun appendSize(builder: SpannableStringBuilder, size: Long) {
        builder.append(FileSizeFormatter.formatValue(size)).append(FileSizeFormatter.formatUnit(size))
    }
}
