package app.core.log

typealias VLog = app.foundation.core.kit.diag.logging.VLog
