package app.lookup

import app.crypto.StringCipher as ByteStringDecoder
import app.logging.AdEventLogger

class CompletionCache {

    private val entries = HashMap<String, String>()

    // Uses the first key contained in the text; an empty value for it ends the search.
    fun complete(text: String, callback: (String) -> Unit) {
        for (k: String in entries.keys) {

            if (text.contains(k).not()) continue

            val v: String = entries[k] ?: ""

            if (v.isEmpty()) break

            AdEventLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 252)).debug("".plus(text).plus(ByteStringDecoder.decode(byteArrayOf(), 219)).plus(v));

            callback.invoke(v)

            return

        }

        AdEventLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 252)).warn("".plus(text).plus(ByteStringDecoder.decode(byteArrayOf(), 29)));

        callback.invoke("")

    }

    @Synchronized
    fun put(text: String, result: String): CompletionCache {

        entries[text] = result

        AdEventLogger.tag(ByteStringDecoder.decode(byteArrayOf(), 252)).debug(ByteStringDecoder.decode(byteArrayOf(), 231).plus(entries));

        return instance
    }

    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CompletionCache() }
    }

}
