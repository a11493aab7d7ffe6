package app.guard.calls.core

// The hidden-call helpers of the decoder stand-in, under the name the junk detail screen imports.
typealias HiddenCalls = app.crypto.StringCipher
