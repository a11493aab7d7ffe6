package oOOo0.oO000o0o

import app.crypto.StringCipher

/** The hidden-string decoder under its shrunk name, as the callers write it in full: a stand-in that decodes nothing (see app.crypto.StringCipher). */
object O0o0o {
    @JvmStatic fun oOoo0oOO(data: ByteArray, key: Int): String = StringCipher.decode(data, key)
}
