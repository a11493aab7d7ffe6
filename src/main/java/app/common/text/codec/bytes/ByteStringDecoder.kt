package app.common.text.codec.bytes

// The decoder stand-in under the name the camera's permission handler calls it by.
typealias ByteStringDecoder = app.crypto.StringCipher
