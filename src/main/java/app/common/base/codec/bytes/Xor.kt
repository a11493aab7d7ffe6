package app.common.base.codec.bytes

import app.crypto.StringCipher

/** The in-place decoder of hidden strings under the name OnlinePersistence calls: the stand-in decodes nothing (DESIGN.md). */
fun xor(data: ByteArray, key: Int) = StringCipher.decodeInPlace(data, key)
