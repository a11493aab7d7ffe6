package app.core.events

import app.sdk.storage.MmkvStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The refresh flow's last check: reads the session's stamp (SessionManager.updateLastSeen) off the
 * main thread, checks it against now (StalePredicate: a day old resets it and stops), and on the
 * main thread runs [onFresh] when it is fresh (BooleanBranchConsumer).
 */
class AsyncTaskRunnable(private val host: StatusReceiver, private val onFresh: Runnable) : Action {
    override fun run() {
        val now = System.currentTimeMillis()
        Single.fromCallable { MmkvStore.getInstance().getInitTimestamp() }
            .subscribeOn(Schedulers.io())
            .map(StalePredicate(host, now))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BooleanBranchConsumer(host, onFresh), ShowErrorConsumer.INSTANCE)
    }
}
