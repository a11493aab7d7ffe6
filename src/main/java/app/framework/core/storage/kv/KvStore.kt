package app.framework.core.storage.kv

import com.tencent.mmkv.MMKV

/** The pages' key-value storage (MMKV's default store). */
class KvStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        @JvmStatic
        val instance: KvStore by lazy { KvStore() }
    }
}
