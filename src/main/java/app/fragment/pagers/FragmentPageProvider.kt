/*
 * Lets callers use a page provider before a real one is set: each PageProvider call is forwarded
 * to the provider stored in the Holder's value, with DefaultLogTag logging the call. When no
 * provider is held, every method logs an error and falls back, so checkLoaded reports false,
 * createPage returns null, and isEnabled and isLoaded return false. The constructor is private, so
 * the companion's lazily built instance is the only one.
 */
package app.fragment.pagers

import androidx.fragment.app.Fragment
import app.cache.holder.Holder
import app.crypto.StringCipher as ByteStringDecoder
import app.util.coroutine.CoroutineUtils
import app.download.model.Callback2
import app.crypto.StringCipher

class FragmentPageProvider private constructor() : Holder<PageProvider>(), PageProvider {

    /**
     * On the fallback path the callback runs once with false; otherwise when it runs depends on
     * the held provider.
     */
    override fun checkLoaded(callback: Callback2<Boolean>) {
        val logger = DefaultLogTag
        val prefix = ByteStringDecoder.decode(byteArrayOf(), 233)
        logger.info(prefix, StringCipher.decode(byteArrayOf(), 155))
        // Reading value once into a local makes the null check and the call use the same provider
        // even if the holder's value changes in between.
        val ref = value
        if (ref == null) {
            logger.error(StringCipher.decode(byteArrayOf(), 120), StringCipher.decode(byteArrayOf(), 148))
            callback.accept(false)
            return
        }
        ref.checkLoaded(callback)
    }

    override fun createPage(dynamicHolder: Int, enterTag: String): Fragment? {
        val logger = DefaultLogTag
        val prefix = ByteStringDecoder.decode(byteArrayOf(), 254)
        // The page index is appended to the log text.
        logger.info(prefix, StringCipher.decode(byteArrayOf(), 60) + dynamicHolder)
        val ref = value
        if (ref == null) {
            logger.error(ByteStringDecoder.decode(byteArrayOf(), 42), StringCipher.decode(byteArrayOf(), 205))
            return null
        }
        // Both arguments pass through unchanged, and a null from the held provider is returned as
        // is.
        return ref.createPage(dynamicHolder, enterTag)
    }

    override fun isEnabled(): Boolean {
        val ref = value
        if (ref == null) {
            DefaultLogTag.error(StringCipher.decode(byteArrayOf(), 159), StringCipher.decode(byteArrayOf(), 200))
            return false
        }
        val response = ref.isEnabled()
        // The held provider's answer is logged after the call and returned unchanged.
        DefaultLogTag.info(StringCipher.decode(byteArrayOf(), 168), StringCipher.decode(byteArrayOf(), 235) + response)
        return response
    }

    override fun isLoaded(): Boolean {
        val ref = value
        if (ref == null) {
            val logger = DefaultLogTag
            val prefix = ByteStringDecoder.decode(byteArrayOf(), 131)
            logger.error(prefix, StringCipher.decode(byteArrayOf(), 79))
            return false
        }
        val response = ref.isLoaded()
        // Same pattern as isEnabled: log the delegated result, then return it.
        DefaultLogTag.info(StringCipher.decode(byteArrayOf(), 78), ByteStringDecoder.decode(byteArrayOf(), 13) + response)
        return response
    }

    companion object {
        /**
         * Built on first access through CoroutineUtils.lazyValue.
         */
        val instance: FragmentPageProvider by CoroutineUtils.lazyValue({ FragmentPageProvider() })

        init {
            ByteStringDecoder.decode(byteArrayOf(), 60)
        }
    }
}
