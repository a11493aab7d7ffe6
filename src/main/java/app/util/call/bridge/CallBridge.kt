package app.util.call.bridge

typealias CallBridge = app.crypto.StringCipher
