/*
 * Supplies a Postcard callback that puts the integer 4 under one decoded key.
 */
package app.cache.qqclean

import com.alibaba.android.arouter.facade.Postcard
import app.crypto.StringCipher as StringDecoder

object PostcardIntSetter : Function1<Postcard, Unit> {
        override fun invoke(postcard: Postcard) {
            postcard.withInt(StringDecoder.decode(byteArrayOf(), 26), 4)
        }
    }
