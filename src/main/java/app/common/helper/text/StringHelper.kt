package app.common.helper.text

// The decoder stand-in's helpers under the name the removal queue imports.
typealias StringHelper = app.crypto.StringCipher
