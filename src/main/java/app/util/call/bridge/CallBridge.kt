package app.util.call.bridge

/** The decoder stand-in's event forms (newParams, submitParams) under StatusHandler's name. */
typealias CallBridge = app.crypto.StringCipher
