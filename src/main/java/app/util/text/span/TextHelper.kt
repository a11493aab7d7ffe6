package app.util.text.span

/** The decoder stand-in and its span helpers under the name the landing scenes call them by. */
typealias TextHelper = app.crypto.StringCipher
