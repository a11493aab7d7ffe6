package ooO0oo0.Oooo0.oO000o0o.o000ooo0.o000ooo0

import app.crypto.StringCipher

/** The hidden-string decoder under this shrunk name: the shared stand-in, which decodes nothing. */
object o000ooo0 {
    @JvmStatic
    fun o000ooo0(data: ByteArray, key: Int): String = StringCipher.decode(data, key)
}
