/*
 * Holds the phrase api and word store. Each is created on the first read of api or store and
 * reused afterwards. It also maps an index to one text field of an AdConfig.
 */
package app.phrase.data.repository

import app.crypto.StringCipher as StringDecoder
import app.ads.model2.AdConfig
import app.feature.phrase.data.source.PhraseApi
import app.feature.phrase.data.source.WordStore
import app.feature.phrase.data.source.impl.ConceptualStore
import app.wallpaper.repo.impl.PhraseImpl

class PhraseRepository {

    @JvmField
    val apiLazy: Lazy<PhraseApi> = lazy { PhraseImpl() }
    @JvmField
    val storeLazy: Lazy<WordStore> = lazy { ConceptualStore() }

    val api: PhraseApi
        get() = apiLazy.value

    val store: WordStore
        get() = storeLazy.value

    fun selectTextByIndex(fetchedWallpaper: AdConfig, idx: Int): String {
        // Indices 1, 2 and 3 choose title, position and label; 0 and any other value, negatives
        // included, fall back to url.
        val color = when (idx) {
            1 -> fetchedWallpaper.title
            2 -> fetchedWallpaper.position
            3 -> fetchedWallpaper.label
            else -> fetchedWallpaper.url
        }
        return color
    }

    companion object {
        @JvmField
        val SENTINEL = 0

        init {
            StringDecoder.decode(byteArrayOf(), 236)
        }
    }
}
