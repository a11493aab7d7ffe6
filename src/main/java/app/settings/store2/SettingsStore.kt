/*
 * Holds one shared instance, created lazily, that parses a decoded string into Content on first
 * use of settingsStore and keeps a TabItem map keyed by type.
 */
package app.settings.store2

import app.crypto.StringCipher as StringDecoder
import app.core.util.log.Logger
import app.settings.model.Content
import app.tabs.AdEntry.TabItem
import com.google.gson.Gson
import app.crypto.StringCipher

class SettingsStore {

    companion object {

        val instanceLazy = lazy { SettingsStore() }

        val instance by instanceLazy

        init {
            StringCipher.decode(byteArrayOf(), 204)
        }
    }


    val mapLazy = lazy {
        mutableMapOf<Int, TabItem>()
    }

    val storeLazy = lazy {
        val settings = StringCipher.decode(byteArrayOf(), 25)
        Logger.d(
            StringCipher.decode(byteArrayOf(), 96),
            StringDecoder.decode(byteArrayOf(), 162) + settings
        )
        // A parse failure leaves settingsStore null for good, since the lazy value is cached.
        try {
            Gson().fromJson(settings, Content::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    val settingsStore by storeLazy

    val settingsMap by mapLazy


    fun getAmountByType(type: Int): Int {
        // The first matching item wins; missing content, items or match yields 0.
        return settingsStore?.items?.find {
            it.type == type
        }?.amount ?: 0
    }

    fun addSetting(item: TabItem) {
        settingsMap[item.type] = item
    }
}
