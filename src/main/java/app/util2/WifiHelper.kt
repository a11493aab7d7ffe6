package app.util2

import android.net.wifi.WifiManager
import app.base.common.core.appContext
import app.crypto.StringCipher as ByteStringDecoder

object WifiHelper {

    // Decoded once on class initialisation; the result is not kept.
    init {
        ByteStringDecoder.decode(byteArrayOf(), 119)
    }

    val wifiManager: WifiManager
        get() {
            val systemService = appContext.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 136))
            return systemService as WifiManager
        }
}
