package app.core.remote.gateway

import android.content.Context
import app.di.mmkv.AppComponentHolder
import io.reactivex.rxjava3.core.Maybe

/** The server's answers kept on the device, by key (the app's preferences); none until one is kept. */
object RemoteGateway {
    private const val PREFS = "remote_gateway"

    fun api(): RemoteGateway = this

    fun fetch(key: String): Maybe<RemoteResponse> = Maybe.fromCallable {
        val prefs = AppComponentHolder.appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(key, null)?.let { RemoteResponse(it, prefs.getLong("$key.time", 0L)) }
    }
}
