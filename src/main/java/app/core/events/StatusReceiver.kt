package app.core.events

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Runs the refresh flow (InitFlowRunnable and the steps it chains) off the main thread when the
 * app's state changes (app.init3.AppCallback's listeners). Its errors go to ShowErrorConsumer.
 */
class StatusReceiver private constructor() {
    /** Set while a refresh waits to run; InitFlowRunnable clears it. */
    @JvmField
    @Volatile
    var refreshPending = false

    private var refreshTask: Disposable? = null

    /** Runs the refresh unless one is pending already. */
    @Synchronized
    fun scheduleRefresh() {
        if (refreshPending) return
        start()
    }

    /** Runs the refresh now, in place of a pending one. */
    @Synchronized
    fun requestUpdate() {
        refreshTask?.dispose()
        start()
    }

    private fun start() {
        refreshPending = true
        refreshTask = Completable.fromRunnable(InitFlowRunnable(this))
            .subscribeOn(Schedulers.io())
            .subscribe(Functions.EMPTY_ACTION, ShowErrorConsumer.INSTANCE)
    }

    /** The parameters of the flow's events: the step that sent it. */
    fun buildParams(step: Int): Map<String, Any> = mapOf(PARAM_STEP to step)

    companion object {
        private const val PARAM_STEP = "step"

        @JvmField
        val instance = StatusReceiver()

        @JvmStatic
        fun getInstance(): StatusReceiver = instance
    }
}
