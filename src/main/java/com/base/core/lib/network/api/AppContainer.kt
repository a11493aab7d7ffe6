package com.base.core.lib.network.api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request

// The app's plain request builder: newRequest().baseUrl(url), bound to a lifecycle (o0ooO0Oo),
// answered on a scheduler (oOOOooOO), then run (oo00OOOO): a GET of the URL on the io scheduler whose
// body goes to the first consumer and whose failure goes to the second.
object AppContainer {
    @JvmStatic
    val requestBuilder = RequestFactory()

    private val client by lazy { OkHttpClient() }

    class RequestFactory {
        fun newRequest(): NetRequest = NetRequest()
    }

    class NetRequest {
        private var url: String = ""
        private var owner: LifecycleOwner? = null
        private var scheduler: Scheduler? = null

        fun baseUrl(url: String): NetRequest = apply { this.url = url }

        fun o0ooO0Oo(owner: LifecycleOwner?): NetRequest = apply { this.owner = owner }

        fun oOOOooOO(scheduler: Scheduler): NetRequest = apply { this.scheduler = scheduler }

        fun oo00OOOO(onNext: Consumer<String>, onError: Consumer<Throwable>) {
            var single = Single.fromCallable {
                client.newCall(Request.Builder().url(url).build()).execute().use { it.body?.string() ?: "" }
            }.subscribeOn(Schedulers.io())
            scheduler?.let { single = single.observeOn(it) }
            val disposable = single.subscribe(onNext, onError)
            owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
            })
        }
    }
}
