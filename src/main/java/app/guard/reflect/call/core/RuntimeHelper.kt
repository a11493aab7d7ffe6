package app.guard.reflect.call.core

/** The hidden-call helper is the decoder stand-in (its view helper forms). */
typealias RuntimeHelper = app.crypto.StringCipher
