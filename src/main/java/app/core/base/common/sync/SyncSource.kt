package app.core.base.common.sync

import app.online.config.SessionManager
import io.reactivex.rxjava3.core.Single

/** When the online configuration was last fetched (0: never), as the ad gates check their refresh interval by it. */
object SyncSource {
    @JvmStatic
    fun getScope(): Single<Long> = Single.fromCallable { SessionManager.lastRefreshTime.value ?: 0L }
}
