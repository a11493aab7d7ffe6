package app.sdk.core.common.util

/** The key-value store under the name the SDK's id code (app/sdk/oaid) calls: app.storage.PrefsStore. */
object PrefsStore {
    @JvmStatic
    fun readString(key: String, default: String): String = app.storage.PrefsStore.getString(key, default)

    @JvmStatic
    fun prefs(): PrefsStore = this

    fun putString(key: String, value: String?) = app.storage.PrefsStore.put(key, value)

    fun getString(key: String, default: String): String = readString(key, default)
}
