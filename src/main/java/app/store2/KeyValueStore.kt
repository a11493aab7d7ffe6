package app.store2

import com.tencent.mmkv.MMKV

class KeyValueStore private constructor() {
    companion object {
        private val instanceLazy = lazy { KeyValueStore() }
        fun getInstance(): KeyValueStore = instanceLazy.value
    }

    private val store: MMKV = MMKV.defaultMMKV()

    fun readCount(): Int {
        // 就地还原键名字节
        val bytes = byteArrayOf()
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 254).toByte()
        return store.decodeInt(String(bytes, Charsets.UTF_8), 0)
    }

    fun writeCount(count: Int) {
        // 就地还原键名字节
        val bytes = byteArrayOf()
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 254).toByte()
        store.encode(String(bytes, Charsets.UTF_8), count)
    }
}
