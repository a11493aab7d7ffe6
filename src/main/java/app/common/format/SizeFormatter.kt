package app.common.format

/** The size formatter under the name the WeChat / QQ page's summary uses. */
typealias SizeFormatter = app.toolkit.common.util.text.format.FileSizeFormatter
