package app.core

import com.tencent.mmkv.MMKV
import com.vimedia.core.kinetic.config.ADConfig

/**
 * What the ad SDK has loaded, as the config jobs (app/ad/config) read it: its ad config and the store that
 * keeps its settings. The SDK is a stand-in here (stubs/), so the ad config stays empty.
 */
class AppHolder private constructor() {
    val adConfig = ADConfig()

    val cleanupItem: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instance by lazy { AppHolder() }

        @JvmStatic
        fun get(): AppHolder = instance
    }
}
