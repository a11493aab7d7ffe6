package app.online.config

import app.feed.oOOoOO0O
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ConfigFetchContinuation(val refHolder: Ref.ObjectRef<String>) {
    fun fetch() {
        val encUrlEnc = refHolder.element
        val ref = Ref.ObjectRef<AppConfig?>()
        ref.element = null

        val fetchObservable = (SessionManager.apiService.value as ConfigApi)
            .fetchAppConfig(encUrlEnc)
            .oOOOooOO(ResultLogger)
            .oOOoOO0O(ResponseChecker<Any, Any>(Ref.ObjectRef()))

        val fetchSubscriber = fetchObservable
            .oOO00oo(
                ResultLogConsumer,
                o00o0Ooo.O0o0o.O0o0o.oOO00oo.o0OOOO00.O0o0o.o0ooO0Oo,
                o00o0Ooo.O0o0o.O0o0o.oOO00oo.o0OOOO00.O0o0o.o00OoO0,
                o00o0Ooo.O0o0o.O0o0o.oOO00oo.o0OOOO00.O0o0o.o00OoO0
            )
            .ooO0OOO(AndroidSchedulers.mainThread())
            .o0ooO0Oo(CacheClearRunnable)

        SessionManager.refreshJob = o00o0Ooo.O0o0o.O0o0o.ooO0oO0o.O0o0o.ooO0oO0o(
            fetchSubscriber,
            ErrorToResultMapper,
            null,
            ConfigLoadCallback(ref),
            2
        )
    }
}
