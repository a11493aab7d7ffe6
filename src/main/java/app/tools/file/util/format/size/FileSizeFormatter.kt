package app.tools.file.util.format.size

// The byte-count formatter under the name the gallery's remove step imports.
typealias FileSizeFormatter = app.toolkit.common.util.text.format.FileSizeFormatter
