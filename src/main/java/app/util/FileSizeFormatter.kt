package app.util

/** The size formatter under the name the junk kinds' rows use. */
typealias FileSizeFormatter = app.common.lib.util.text.format.FileSizeFormatter
