/*
 * Postcard callback that adds the integer extra 2 under a decoded key before navigation.
 */
package app.cache.qqclean

import app.crypto.StringCipher as ByteStringDecoder
import com.alibaba.android.arouter.facade.Postcard

object RouteExtraSetter : (Postcard) -> Unit {

    override fun invoke(postcard: Postcard) {
        postcard.withInt(ByteStringDecoder.decode(byteArrayOf(), 53), 2)
    }

}
