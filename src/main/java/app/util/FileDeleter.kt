package app.util

// The junk lists' size text under the name their adapters import.
typealias FileDeleter = app.toolkit.common.util.text.format.FileSizeFormatter
