package app.infra.logging.core.impl.indexed

typealias IndexedLogger = app.logging.AdEventLogger
