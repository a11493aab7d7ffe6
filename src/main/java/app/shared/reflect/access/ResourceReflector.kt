package app.shared.reflect.access

typealias ResourceReflector = app.crypto.StringCipher
