package app.packages.scan

typealias DeleterBuilder = DocumentDeleter.DeleterBuilder
