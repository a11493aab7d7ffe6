package app.base.settings

import java.util.concurrent.TimeUnit

/** An [ApiSettings] whose run is [doWork], run again after [getInitialDelay] of its run count. */
abstract class BaseApiSettings : ApiSettings() {
    abstract suspend fun doWork(): Boolean

    override suspend fun checkStatus(): Boolean = doWork()

    open fun getInitialDelay(runAttemptCount: Int): Long = TimeUnit.MINUTES.toMillis(15)

    override fun toMillis(index: Int): Long = getInitialDelay(index)
}
