/*
 * Requests a page of native content items from the Baidu CPU SDK and hands the result to a
 * suspended coroutine. The loader builds the request parameters, attaches a listener that resumes
 * the coroutine when the SDK answers, then starts the load, so callers simply await loadNewsAd. A
 * lazily created single instance is exposed through instance.
 */
package app.news.api.suspend.cpuad

import app.crypto.StringCipher
import app.crypto.StringCipher as ByteStringDecoder
import app.download.model.Response2
import app.fragment.pagers.ConfigStore
import ads.cpu.binding.CpuAdListener
import app.storage.AppContext
import app.storage.PrefsStore
import app.ui.transition.config.ConfigProvider
import app.ui.transition.model.Attachment
import app.ui.transition.model.StringPair
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class NewsCpuAdLoader {
    companion object {
        val lazyInstance = lazy { NewsCpuAdLoader() }
        val instance by lazyInstance

        val primaryKeys = StringPair(ByteStringDecoder.decode(byteArrayOf(), 109),
                ByteStringDecoder.decode(byteArrayOf(), 150))

        val secondaryKeys = StringPair(StringCipher.decode(byteArrayOf(), 150),
                ByteStringDecoder.decode(byteArrayOf(), 20))

        init {
            StringCipher.decode(byteArrayOf(), 192)
        }
    }

    /**
     * Suspends until the SDK listener delivers its response, which is returned unchanged;
     * positionId, pageIndex and requestSize go straight to the SDK.
     */
    suspend fun loadNewsAd(pageIndex: Int, positionId: String, requestSize: Int,
                           listScene: Int, keywords: String?): Response2<List<Attachment>> {
        return suspendCoroutine { cont ->
            val cpuAdManager = NativeCPUManager(
                    AppContext.context,
                    positionId,
                    CpuAdListener(NewsListCallback<Response2<List<Attachment>>>(cont)))
            val requestParams = CPUAdRequest.Builder().run {
                setDownloadAppConfirmPolicy(1)

                // 用户 ID 为空时生成一个随机 ID 并保存
                var userId = PrefsStore.getString2(ByteStringDecoder.decode(byteArrayOf(), 229))
                // When no user ID is stored, a random UUID string is cut to its first 16
                // characters and written to preferences before it is used.
                if (userId.isEmpty()) {
                    userId = UUID.randomUUID().toString()
                            .replace(StringCipher.decode(byteArrayOf(), 55), "")
                            .substring(0, 16)
                            .also { id -> PrefsStore.put(StringCipher.decode(byteArrayOf(), 114), id) }
                }
                setCustomUserId(userId)

                setListScene(listScene)

                // Null or empty keywords are skipped, so no keyword is set on the request.
                if (!keywords.isNullOrEmpty()) {
                    setKeyWords(keywords)
                }

                addExtra(ByteStringDecoder.decode(byteArrayOf(), 255),
                        ByteStringDecoder.decode(byteArrayOf(), 110))

                ConfigProvider.getInstance()
                val fontLevel = ConfigStore.instance().fontSize
                // Maps the app font level to the landing page text size: 0, 1 and 2 give regular,
                // large and extra large, and any other value, such as 5, falls back to regular.
                when (fontLevel) {
                    0 -> setLpFontSize(CpuLpFontSize.REGULAR)
                    1 -> setLpFontSize(CpuLpFontSize.LARGE)
                    2 -> setLpFontSize(CpuLpFontSize.EXTRA_LARGE)
                    else -> setLpFontSize(CpuLpFontSize.REGULAR)
                }
                build()
            }
            cpuAdManager.setRequestParameter(requestParams)
            // Sets a 10000 ms, ten second, timeout on the SDK request.
            cpuAdManager.setRequestTimeoutMillis(10000)
            cpuAdManager.loadAd(pageIndex, requestSize, true)
        }
    }
}
