package oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o

import app.crypto.StringCipher

/** The hidden-string decoder under its shrunk name, as the callers write it in full: a stand-in that decodes nothing (see app.crypto.StringCipher). */
object O0o0o {
    @JvmStatic fun O0o0o(data: ByteArray, key: Int): String = StringCipher.decode(data, key)
}
