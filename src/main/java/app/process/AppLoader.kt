/*
 * Supplies an XmlResourceReader whose input is an asset file opened from the context's assets and
 * whose root tag is a decoded string.
 */
package app.process

import app.crypto.StringCipher as ByteStringDecoder
import app.rom.property.XmlResourceReader
import app.crypto.StringCipher
import app.util.coroutine.CoroutineUtils
import java.io.InputStream

class AppLoader : XmlResourceReader() {
    override val rootTag get() = ByteStringDecoder.decode(byteArrayOf(), 133)

    override fun openStream(): InputStream = context.assets.open(StringCipher.StringDecoder.decode(byteArrayOf(), 213))

    companion object {
        @JvmField
        val lazyComponent: Lazy<XmlResourceReader> = CoroutineUtils.lazy {
            AppLoader().apply { getEntries() }
        }

        init {
            // Decoded at class load; the result is unused.
            StringCipher.StringDecoder.decode(byteArrayOf(), 186)
        }
    }
}
