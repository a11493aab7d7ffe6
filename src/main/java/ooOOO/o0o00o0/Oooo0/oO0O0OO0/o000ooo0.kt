package ooOOO.o0o00o0.Oooo0.oO0O0OO0

import app.crypto.StringCipher

/** The hidden-string decoder under its shrunk name, for the Java callers: the shared stand-in, which decodes nothing. */
object o000ooo0 {
    @JvmStatic
    fun oOOO0(data: ByteArray, key: Int): String = StringCipher.decode(data, key)
}
