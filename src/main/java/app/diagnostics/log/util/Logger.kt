package app.diagnostics.log.util

typealias Logger = app.common.log.Logger
