package app.base.lib.core.util.format

typealias SizeFormatter = app.toolkit.common.util.text.format.FileSizeFormatter
