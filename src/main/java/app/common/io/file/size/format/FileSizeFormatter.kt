package app.common.io.file.size.format

typealias FileSizeFormatter = app.toolkit.common.util.text.format.FileSizeFormatter
