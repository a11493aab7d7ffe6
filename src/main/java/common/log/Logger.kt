package common.log

typealias Logger = app.common.log.Logger
