package app.home.header

import app.download.model.RetryConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 等待 2 秒后再绑定首页头部数据。
 */
class HomeHeaderLoader(
    private val activity: HomeStateObserver,
    private val delay: RetryConfig,
) {

    suspend fun load() {
        withContext(Dispatchers.Main) {
            delay(2000L)
        }
        activity.presenter.bindHeader(delay.listener)
    }
}
