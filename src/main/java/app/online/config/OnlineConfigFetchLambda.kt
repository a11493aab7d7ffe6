package app.online.config

import app.crypto.StringCipher as ByteStringDecoder
import app.storage.local.core.data.base.kv.LocalStoreProvider
import kotlinx.coroutines.rx3.await

private suspend fun ApiResponse<*>.fetchOnlineConfig() {
    val prefs = SessionManager.sharedInstance.openPreferences()
    val message: String = ByteStringDecoder.decode(byteArrayOf(), 221) + status + ")"
    prefs.log(message)
    val nowMillis = System.currentTimeMillis()
    // 写入响应时间，挂起直到写入完成
    LocalStoreProvider.getInstance()
        .putLong(OnlinePersistence.respAtKey, nowMillis).await()
    val currentStatus = status
    OnlinePersistence.setRespStatus(currentStatus)
}

/** Keeps what a successful config answer says of itself: when it came and its status. */
internal object ConfigCache {
    suspend fun save(response: ApiResponse<AppConfig>) = response.fetchOnlineConfig()
}
