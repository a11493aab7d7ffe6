package app.online.config

import app.common.base.data.local.prefs.PrefStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** ConfigLoadCallback's step for a config with values: keeps the time of the update (OnlinePersistence's key). */
internal class SupportFragmentManager(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PrefStore.putLong(OnlinePersistence.updateTimeKey, System.currentTimeMillis())
    }
}

/** ConfigLoadCallback's step for an answer without values: logs it; the config in force stays. */
internal class CleanFragmentHost(private val callback: ConfigLoadCallback, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionManager.logger().warn("online config answer without values")
    }
}
