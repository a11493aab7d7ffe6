package app.support.text.helper

typealias StringHelper = app.crypto.StringCipher
