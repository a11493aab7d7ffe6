package app.shared.util.file.size.format

typealias FileSizeFormatter = app.toolkit.common.util.text.format.FileSizeFormatter
