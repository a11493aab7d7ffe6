package app.utils.text

/** Text building and spans under the names the scenes' texts call them by. */
typealias SpanTextHelper = app.crypto.StringCipher
