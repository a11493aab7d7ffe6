package app.base.common.core.net.request

import com.kit.core.android.net.api.ApiClient
import io.reactivex.rxjava3.core.Observable
import mirorio.util.JsonObjectParser

/** Asks the user-config server (ApiClient) for the JSON kept under a key; [ConfigRequest.parse] reads it. */
object RequestFactory {
    @JvmStatic
    fun instance(): RequestFactory = this

    fun create(key: String): ConfigRequest = ConfigRequest(key)

    class ConfigRequest(private val key: String) {
        /** The config's JSON, read by [parser] (an empty or unreadable answer ends in an error). */
        @Suppress("UNCHECKED_CAST")
        fun <R : Any> parse(parser: JsonObjectParser<*, R>): Observable<R> =
            ApiClient.service().getConfig(key).map { parser.apply(it) as R }
    }
}
