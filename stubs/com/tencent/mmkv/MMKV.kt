// Stands in for MMKV (com.tencent.mmkv), which is not served here: the default store,
// kept in the app's SharedPreferences. Holds only what the code calls so far (defaultMMKV, encode and decode of a Long and an Int, encode and decode of a Boolean, getString, encode and decode of a String, and the SharedPreferences forms getLong, getInt, getBoolean, putBoolean).
package com.tencent.mmkv

import android.content.SharedPreferences
import app.di.mmkv.AppComponentHolder

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()

    fun decodeLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue)

    fun encode(key: String, value: String): Boolean = prefs.edit().putString(key, value).commit()

    fun decodeString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue)

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = prefs.edit().putBoolean(key, value)

    companion object {
        @JvmStatic
        fun defaultMMKV(): MMKV = MMKV(
            AppComponentHolder.appContext().getSharedPreferences("mmkv.default", android.content.Context.MODE_PRIVATE)
        )
    }
}
