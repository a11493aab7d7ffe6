package app.core.calls.dispatch

/** The decoder's call forms (callForBoolean, callWithInt) under the envelope page's name. */
typealias CallDispatcher = app.crypto.StringCipher
