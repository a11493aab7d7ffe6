package cipher.strings

// The decoder stand-in under the name the camera's permission handler calls it by.
typealias StringCipher = app.crypto.StringCipher
