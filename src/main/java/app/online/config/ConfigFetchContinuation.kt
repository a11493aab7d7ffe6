/*
 * Fetches the online config for the URL held in the shared ref, logs it and checks the response,
 * then hands the result on the main thread to ConfigLoadCallback, or any error to
 * ErrorToResultMapper.
 */
package app.online.config

import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class ConfigFetchContinuation(val refHolder: Ref.ObjectRef<String>) {
    fun fetch() {
        val encUrlEnc = refHolder.element
        val ref = Ref.ObjectRef<AppConfig?>()
        ref.element = null

        val fetchObservable = (SessionManager.apiService.value as ConfigApi)
            .fetchAppConfig(encUrlEnc)
            .doOnSubscribe(ResultLogger)
            .map(ResponseChecker<Any, Any>(Ref.ObjectRef()))

        val fetchSubscriber = fetchObservable
            .doOnNext(ResultLogConsumer)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(CacheClearRunnable)

        // Assigning here replaces whatever subscription refreshJob held before.
        SessionManager.refreshJob = fetchSubscriber.subscribeBy(
            onError = ErrorToResultMapper,
            onNext = ConfigLoadCallback(ref)
        )
    }
}
