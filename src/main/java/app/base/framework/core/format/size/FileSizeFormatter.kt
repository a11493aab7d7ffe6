package app.base.framework.core.format.size

typealias FileSizeFormatter = app.toolkit.common.util.text.format.FileSizeFormatter
