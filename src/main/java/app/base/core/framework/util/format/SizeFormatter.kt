package app.base.core.framework.util.format

typealias SizeFormatter = app.toolkit.common.util.text.format.FileSizeFormatter
