package app.util.text.helpers

// The hidden-string decoder stand-in under the name ExtraWriter and TraceGate import.
typealias StringHelpers = app.crypto.StringCipher
