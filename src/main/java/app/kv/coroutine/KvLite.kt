package app.kv.coroutine

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's small key-value store as a suspending call: a string put into the default MMKV store off the main thread. */
object KvLite {
    suspend fun putKv(key: String?, value: String?): Boolean = withContext(Dispatchers.IO) {
        MMKV.defaultMMKV().encode(key.orEmpty(), value.orEmpty())
    }
}
