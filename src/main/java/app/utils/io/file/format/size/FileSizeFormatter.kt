package app.utils.io.file.format.size

typealias FileSizeFormatter = app.common.lib.util.text.format.FileSizeFormatter
