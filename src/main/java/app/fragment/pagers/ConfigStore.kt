/*
 * Holds one shared set of page settings: on/off flags, a timeout, a level range, a string-keyed
 * registry of LifecycleListener entries and an observable Response2<PageConfig>. The companion
 * builds the single store lazily and exposes it under several accessor names, while creating it
 * reads StateStore's floatState once. The font size is read from SettingsStore on every call,
 * never kept here.
 */
package app.fragment.pagers

import app.crypto.StringCipher as ByteStringDecoder
import app.util.coroutine.CoroutineUtils
import app.download.model.Response2
import app.ui.transition.model.PageConfig
import app.ui.transition.model.ScreenRule
import app.ui.transition.model.LifecycleListener
import app.util.AdManager.CacheMap
import core.observable.ObservableData
import app.util.state.store.StateStore
import app.settings2.SettingsStore

class ConfigStore {

    companion object {
        /**
         * JvmName makes Java callers see the getter as instanceValue().
         */
        @get:JvmName("instanceValue") val instance: ConfigStore by CoroutineUtils.lazyValue({ ConfigStore() })

        // The other forms its callers use: ConfigStore.getInstance(), ConfigStore.INSTANCE.
        fun getInstance(): ConfigStore = instance

        fun get(): ConfigStore = instance

        val INSTANCE: ConfigStore get() = instance

        init {
            ByteStringDecoder.decode(byteArrayOf(), 215)
        }
    }

    var enabled = false
    val listeners = ObservableData<Response2<PageConfig>>()

    init {
        // 创建时先取一次共享状态
        StateStore.current().floatState
    }

    var active = true
    /**
     * 3 * 60 * 1000 = 180000 ms, three minutes.
     */
    var timeoutMillis = 3 * 60 * 1000L
    var initialLevel = 1
    /**
     * Nothing here keeps initialLevel within maxLevel; both are freely writable.
     */
    var maxLevel = 3
    /**
     * The map is a var, so getEntry and putEntry act on whichever map is assigned at that moment.
     */
    var registry: MutableMap<String, LifecycleListener> = CacheMap()

    fun getEntry(key: String): LifecycleListener? {
        return registry[key]
    }

    /**
     * An existing key is overwritten; returning the store lets puts chain.
     */
    fun putEntry(key: String, rule: LifecycleListener): ConfigStore {
        registry[key] = rule
        return this
    }

    fun peekListener(): PageConfig? {
        // Null when peek() gives nothing as well as when the response's data is null.
        return listeners.peek()?.data
    }

    // ConfigStore.instance() in the callers' form: the store itself.
    operator fun invoke(): ConfigStore = this

    // The saved font size level (0 regular, 1 large, 2 extra large), as ThemeStore's fontSizeLevel().
    val fontSize: Int get() = SettingsStore.instance.getSavedVersion()

    /**
     * Reads SettingsStore afresh each time.
     */
    fun fontSizeLevel(): Int = fontSize
}
