/*
 * Sends a one-time network request, gated by a remote on/off switch, a stored success flag and a
 * stored attempt limit, all read from shared ScenesUtils state. The request runs on the IO
 * dispatcher. Only an HTTP 200 response is saved, so later calls return early. Each path that
 * finishes normally sets ScenesUtils.flag to false.
 */
package app.scene.core.feature.coroutine

import app.scene.config.remote.model.ConfigProvider
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ByteStringDecoder
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 按总开关与本地记录决定是否发起请求，成功后记下结果，结束时清除 [ScenesUtils.flag]。
 */
suspend fun checkAgreement() {
    // If the provider, config or enabled value is missing, this falls back to true, so the request
    // goes ahead unless the switch is explicitly false.
    val appAdConfig =
        (ConfigProvider.get()?.config()?.enabled()) ?: true

    // 检查总开关
    if (!appAdConfig) {
        ScenesUtils.state.value.debug(ByteStringDecoder.decode(byteArrayOf(), 185))
        ScenesUtils.flag = false
    } else {
        val kv = ScenesUtils.kv.value

        // 检查是否已成功请求过
        if (kv.getBoolean(ScenesUtils.key, false)) {
            ScenesUtils.flag = false
            ScenesUtils.state.value.info(StringDecoder.decode(byteArrayOf(), 79))
            return
        }

        // 检查次数上限
        val currentCount = kv.getInt(ScenesUtils.countKey, 0)
        // This function reads countKey but never writes it. With the default of 0, the check
        // passes whenever ScenesUtils.count is above zero.
        if (currentCount >= ScenesUtils.count) {
            ScenesUtils.flag = false
            ScenesUtils.state.value.info(StringDecoder.decode(byteArrayOf(), 5))
            return
        }

        // 在 IO 线程发起请求
        val response = withContext(Dispatchers.IO) {
            ScenesUtils.request()
        }
        // A null response does not equal 200, so it takes the error branch and is logged as its
        // string form.
        if (response?.code() == HttpURLConnection.HTTP_OK) {
            ScenesUtils.state.value.info(StringDecoder.decode(byteArrayOf(), 140))

            // commit() writes synchronously, so the success flag is stored before flag is cleared.
            kv.putBoolean(ScenesUtils.key, true).commit()
        } else {
            ScenesUtils.state.value.error(
                StringDecoder.decode(byteArrayOf(), 204) + "${response}"
            )
        }
        ScenesUtils.flag = false
    }
}
