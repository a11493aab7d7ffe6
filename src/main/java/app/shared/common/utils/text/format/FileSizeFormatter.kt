package app.shared.common.utils.text.format

typealias FileSizeFormatter = app.common.lib.util.text.format.FileSizeFormatter
