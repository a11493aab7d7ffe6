package app.toolkit.util.android.helper.format

/** The size formatter under the name the clean header uses. */
typealias FileSizeFormatter = app.toolkit.common.util.text.format.FileSizeFormatter
