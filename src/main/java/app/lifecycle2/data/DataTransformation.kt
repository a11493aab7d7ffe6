package app.lifecycle2.data

import app.storage.PrefsStore
import io.reactivex.rxjava3.core.Single

/** The downloads' key-value record: for each download key, the id of the download that fetches it. */
object DataTransformation {
    fun buildKey(prefix: String, hash: String): String = prefix + hash

    fun store(): DataTransformation = this

    /** The stored value under [key], "" when none. */
    fun getTasks(key: String): Single<String> = Single.fromCallable { PrefsStore.getString(key) }

    fun put(key: String, value: String) = PrefsStore.put(key, value)
}
