package app.online.config

import app.crypto.StringCipher as StringDecoder
import oOOOooOO.oOO00Ooo.oOO0O00O.o0OOOO00.o00OoO0.OOOO0o.oOOoOo00_2

object OnlineConfigHelper {
    fun getString(key: String): String = SessionManager.sharedInstance.getSessionMap()?.get(key) ?: ""

    fun getFloat(default: Float = 1.0f): Float =
        oOOoOo00_2.oO0OooOO(getString(StringDecoder.decode(byteArrayOf(), 121))) ?: default
}
