package app.core.events

import app.base.platform.common.data.prefs.store.KeyValueStores
import kotlinx.coroutines.rx3.await

/**
 * 将 SessionManager.TAG 键下保存的计数加 1 后写回
 *
 * @param isFirstAttempt 为 true 时按 0 计算，不读取已保存的值
 */
suspend fun retryCoroutine(isFirstAttempt: Boolean) {
    val current = if (isFirstAttempt) {
        0
    } else {
        KeyValueStores.store()
            .getInt(SessionManager.TAG, 0).await()
    }
    // 保存加 1 后的值
    KeyValueStores.store()
        .putInt(SessionManager.TAG, current + 1)
        .await()
}
