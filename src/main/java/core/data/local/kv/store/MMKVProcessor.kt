package core.data.local.kv.store

import core.app.setup.storage.MMKVEncryptor

/** The key-value store's settings: the encryptor set at start. */
class MMKVProcessor private constructor() {
    var encryptor: MMKVEncryptor? = null

    companion object {
        @JvmStatic
        val instance: MMKVProcessor by lazy { MMKVProcessor() }
    }
}
