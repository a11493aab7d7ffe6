package app.storage

import android.content.Context
import android.content.SharedPreferences
import app.crypto.StringCipher as ByteStringDecoder
import oOOo0.oO000o0o.O0o0o

/**
 * SharedPreferences 读写
 */
object PrefsStore {
    // 统一获取 SharedPreferences 实例
    val prefs by lazy { AppContext.application.getSharedPreferences(O0o0o.oOoo0oOO(byteArrayOf(), 107), Context.MODE_PRIVATE) }
    val editor by lazy { prefs.edit() }

    init {
        ByteStringDecoder.decode(byteArrayOf(), 156)
    }

    /**
     * 获取字符串（带默认值）
     */
    fun getString(key: String, default: String = ""): String {
        return prefs.getString(key, default) ?: default
    }

    /** The string under [key], "" when none (NewsCpuAdLoader's form of [getString]). */
    fun getString2(key: String): String = getString(key)

    /** Reads the value stored under the key, by the default's type; the default when none is stored. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getOrDefault(key: String, default: T): T {
        if (!prefs.contains(key)) return default
        return when (default) {
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is String -> prefs.getString(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> default
        } as T
    }

    /**
     * 通用写入方法，自动根据类型调用对应方法
     */
    fun <T> put(key: String, value: T) {
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
        }
        editor.commit()
    }


    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    fun putLong(key: String, value: Long) = put(key, value)

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun putInt(key: String, value: Int) = put(key, value)

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun putString(key: String, value: String) = put(key, value)

    /** The store itself, for the callers that ask for its instance. */
    val instance: PrefsStore get() = this
}
