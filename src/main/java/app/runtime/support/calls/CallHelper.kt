package app.runtime.support.calls

/** The outlined calls around a hidden event name or key: the decoder stand-in's helpers. */
typealias CallHelper = app.crypto.StringCipher
