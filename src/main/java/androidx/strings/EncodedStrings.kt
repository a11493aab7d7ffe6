package androidx.strings

/** The decoder stand-in under the name the report header calls it by. */
typealias EncodedStrings = app.crypto.StringCipher
