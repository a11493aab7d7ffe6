package app.device.storage

import com.tencent.mmkv.MMKV

/** The speed widget's key-value store: the app's default MMKV. */
object KvStore {
    fun provider(): KvStore = this

    val storage: MMKV get() = MMKV.defaultMMKV()
}
