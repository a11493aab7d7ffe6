package com.kit.core.android.net.api

import android.content.Context
import app.di.mmkv.AppComponentHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Stand-in for the maker's user-config server (not to be had; its address is a hidden string): the JSON
 * a page posts under a key is kept on this device, and getConfig answers it back ("" when none is kept).
 */
object ApiClient {
    private const val PREFS = "user_config"

    @JvmStatic
    fun service(): ApiClient = this

    private fun prefs() = AppComponentHolder.appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getConfig(key: String): Observable<String> = Observable.fromCallable { prefs().getString(key, "") ?: "" }

    fun post(key: String, json: String): Single<String> = Single.fromCallable {
        prefs().edit().putString(key, json).commit()
        json
    }
}
