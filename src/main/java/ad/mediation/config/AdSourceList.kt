/*
 * Wraps a list of AdSourceInfo and looks entries up by key, type or value, returning the first
 * match. Equality compares the whole list element by element, in order.
 */
package ad.mediation.config

import app.crypto.StringCipher as ByteStringDecoder

/**
 *  Description : 广告配置信息列表
 */
class AdSourceList(val items: List<AdSourceInfo>) {

    /** 按 field 选择匹配字段：1 为 type，2 为 value，其余为 key */
    fun findItem(target: String, field: Int): AdSourceInfo? =
        findItem(target) { info ->
            when (field) {
                1 -> info.type
                2 -> info.value
                else -> info.key
            }
        }

    /**
     * Scans in list order and returns the first hit. It returns null if nothing matches or the
     * list is empty.
     */
    private fun findItem(target: String, fieldProvider: (AdSourceInfo) -> String): AdSourceInfo? {
        return items.find { item ->
            fieldProvider(item) == target
        }
    }

    /** 判断 info 的 type 是否为指定类型 */
    fun hasType(info: AdSourceInfo?): Boolean {
        // A null info yields false instead of throwing.
        return info?.let {
            it.type == ByteStringDecoder.decode(byteArrayOf(), 150)
        } ?: false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSourceList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "${ByteStringDecoder.decode(byteArrayOf(), 153)}$items)"
    }
}
