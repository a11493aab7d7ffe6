package app.device.storage

import com.tencent.mmkv.MMKV

/** The device tools' key-value storage (MMKV's default store). */
class KvStore private constructor() {
    val storage: MMKV = MMKV.defaultMMKV()

    /** The store under the name the award dialog's consumers read (ShareResultConsumer). */
    val kv: MMKV get() = storage

    companion object {
        private val instance by lazy { KvStore() }

        @JvmStatic
        fun provider(): KvStore = instance

        @JvmStatic
        fun instance(): KvStore = instance
    }
}
