package app.wifi

import android.net.wifi.WifiManager
import app.core.system.context.ContextHolder
import app.crypto.StringCipher as ByteStringDecoder

object WifiUtils {
    init {
        // Decoded when the class loads; the result is not used.
        ByteStringDecoder.decode(byteArrayOf(), 96)
    }

    @JvmStatic
    val wifiManager: WifiManager
        get() {
            val wifiManager = ContextHolder.getContext().getSystemService(ByteStringDecoder.decode(byteArrayOf(), 56))
            return wifiManager as WifiManager
        }
}
