/*
 * Supplies news lists by requesting Baidu CPU content through NativeCPUManager, and also serves
 * fixed tab lists and an in-memory list cache. fetchTabs and fetchFavorites switch to the IO
 * dispatcher and share loadNews. loadNews checks the stored config, builds a CPUAdRequest with a
 * persisted user id and font size, and suspends until the listener callback resumes it.
 * saveHistory and readHistory share the companion's listCache, keyed by channel string, and both
 * do nothing unless ConfigStore reports active.
 */
package app.news.api.suspend.cpuad

import app.widget.news.pin.ActivityHelper
import app.crypto.StringCipher as ByteStringDecoder
import app.download.model.Response2
import app.fragment.pagers.ConfigStore
import app.news.api.suspend.NewsSuspendApi
import app.storage.AppContext
import app.storage.PrefsStore
import app.ui.transition.model.Attachment
import app.ui.transition.model.StringPair
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.settings.theme.ThemeStore
import app.crypto.StringCipher as StringDecoder

/**
 * Every instance sets the SDK permission flags as it is constructed, so they are in place before
 * any load made through that instance.
 */
class NewsBaiduImpl : app.news.api.suspend.NewsSuspendApi {

    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    override suspend fun fetchTabs(y: String, x: Int): Response2<List<Attachment>> {
        // y is parsed into the channel inside loadNews, and x is passed unchanged as the first
        // argument of loadAd.
        return withContext(Dispatchers.IO) { loadNews(y, x) }
    }

    /**
     * 按类型返回内置的固定列表，类型 0 和 2 以外为空。
     */
    override suspend fun fetchNews(x: Int): Response2<List<StringPair>> {
        val data = ArrayList<StringPair>()
        when (x) {
            0 -> {
                data += StringPair(ByteStringDecoder.decode(byteArrayOf(), 248), ByteStringDecoder.decode(byteArrayOf(), 150))
                data += StringPair(ByteStringDecoder.decode(byteArrayOf(), 131), ByteStringDecoder.decode(byteArrayOf(), 183))
                data += StringPair(ByteStringDecoder.decode(byteArrayOf(), 19), StringDecoder.decode(byteArrayOf(), 240))
                data += StringPair(StringDecoder.decode(byteArrayOf(), 66), ByteStringDecoder.decode(byteArrayOf(), 46))
                data += StringPair(StringDecoder.decode(byteArrayOf(), 89), ByteStringDecoder.decode(byteArrayOf(), 192))
                data += StringPair(StringDecoder.decode(byteArrayOf(), 21), StringDecoder.decode(byteArrayOf(), 236))
                data += StringPair(StringDecoder.decode(byteArrayOf(), 218), ByteStringDecoder.decode(byteArrayOf(), 4))
                data += StringPair(ByteStringDecoder.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 85))
                data += StringPair(ByteStringDecoder.decode(byteArrayOf(), 242), ByteStringDecoder.decode(byteArrayOf(), 216))
                data += StringPair(ByteStringDecoder.decode(byteArrayOf(), 240), ByteStringDecoder.decode(byteArrayOf(), 145))
                data += StringPair(ByteStringDecoder.decode(byteArrayOf(), 143), StringDecoder.decode(byteArrayOf(), 63))
                data += StringPair(ByteStringDecoder.decode(byteArrayOf(), 107), StringDecoder.decode(byteArrayOf(), 221))
            }
            2 -> {
                data += StringPair(ByteStringDecoder.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 5))
                data += StringPair(StringDecoder.decode(byteArrayOf(), 102), ByteStringDecoder.decode(byteArrayOf(), 183))
                data += StringPair(ByteStringDecoder.decode(byteArrayOf(), 141), ByteStringDecoder.decode(byteArrayOf(), 48))
                data += StringPair(StringDecoder.decode(byteArrayOf(), 57), ByteStringDecoder.decode(byteArrayOf(), 24))
                data += StringPair(StringDecoder.decode(byteArrayOf(), 244), StringDecoder.decode(byteArrayOf(), 21))
                data += StringPair(StringDecoder.decode(byteArrayOf(), 183), StringDecoder.decode(byteArrayOf(), 114))
                data += StringPair(ByteStringDecoder.decode(byteArrayOf(), 249), ByteStringDecoder.decode(byteArrayOf(), 129))
                data += StringPair(ByteStringDecoder.decode(byteArrayOf(), 62), StringDecoder.decode(byteArrayOf(), 231))
            }
        }
        // The code is 0 for every x, so a type with no built-in list comes back as success with an
        // empty list, not as an error.
        return Response2(0, StringDecoder.decode(byteArrayOf(), 109), data)
    }

    override suspend fun saveHistory(y: String, data: List<Attachment>?): Boolean {
        // A null list returns false and leaves any existing entry for y untouched.
        if (ConfigStore.INSTANCE.active && data != null) {
            // Only a weak reference is kept, so the cache never keeps the list alive, and a later
            // save for the same y replaces the earlier entry.
            listCache[y] = WeakReference(data)
            return true
        }
        return false
    }

    override suspend fun fetchFavorites(x: Int): Response2<List<Attachment>> {
        // The channel always comes from defaultPair, so x is the only input the caller chooses
        // here.
        val y = defaultPair.second
        return withContext(Dispatchers.IO) { loadNews(y, x) }
    }

    override suspend fun readHistory(y: String): List<Attachment>? {
        if (ConfigStore.INSTANCE.active) {
            // Returns null both when y was never saved and when the list it referred to has
            // already been collected.
            return listCache[y]?.get()
        }
        return null
    }

    private suspend fun loadNews(y: String, x: Int): Response2<List<Attachment>> {
        // Three guards return code 1 before any SDK work: no config, a config whose kind is not 1,
        // or an empty value, which is then passed as the id to NativeCPUManager.
        val config = ConfigStore.INSTANCE.peekListener()
        if (config == null) {
            return Response2(1,
                ByteStringDecoder.decode(byteArrayOf(), 243))
        }
        if (!config.matchesKind(1)) {
            return Response2(1,
                StringDecoder.decode(byteArrayOf(), 159))
        }
        val pid = config.value
        if (pid.isEmpty()) {
            return Response2(1,
                ByteStringDecoder.decode(byteArrayOf(), 62))
        }
        // A non-numeric channel falls back to 1022; for example, "1001" requests channel 1001,
        // while "abc" or "" requests 1022.
        val adsPage = y.toIntOrNull() ?: 1022
        // The caller stays suspended until NewsListResultCallback resumes the continuation, and a
        // null result is turned into code 1.
        return suspendCoroutine<Response2<List<Attachment>>?> { continuation ->
            val cpuAdAdapter = ActivityHelper.CpuAdLoader.CpuAdListener(
                NewsListResultCallback(continuation))
            val manager = NativeCPUManager(
                AppContext.getContext(), pid, cpuAdAdapter)
            val instance = CPUAdRequest.Builder()
            /**
             * 设置下载确认策略。
             */
            instance.setDownloadAppConfirmPolicy(1)
            /**
             * 读取已保存的用户标识。
             */
            var token = PrefsStore.getString2(ByteStringDecoder.decode(byteArrayOf(), 28))
            if (token.isEmpty()) {
                /**
                 * 没有时生成 16 位的随机标识并保存。
                 */
                var customUserId = (UUID.randomUUID()).toString()
                customUserId = customUserId.replace(
                    StringDecoder.decode(byteArrayOf(), 97),
                    "")
                customUserId = customUserId.substring(0, 16)
                PrefsStore.put(ByteStringDecoder.decode(byteArrayOf(), 2), customUserId)
                // Assigning the new id to token lets this first request use it without reading the
                // store again.
                token = customUserId
            }
            instance.setCustomUserId(token)
            // 按应用字号设置内容页字体大小
            when (ThemeStore.getInstance().fontSizeLevel()) {
                // Levels 0 and 1 map to REGULAR and LARGE, level 2 maps to EXTRA_LARGE, and any
                // other level falls back to REGULAR like level 0.
                0 -> instance.setLpFontSize(CpuLpFontSize.REGULAR)
                1 -> instance.setLpFontSize(CpuLpFontSize.LARGE)
                2 -> instance.setLpFontSize(CpuLpFontSize.EXTRA_LARGE)
                else -> instance.setLpFontSize(CpuLpFontSize.REGULAR)
            }
            // The parameters are set before loadAd, so the request already carries the user id,
            // download policy and font size.
            manager.setRequestParameter(instance.build())
            // The timeout is in milliseconds, so 10000 is ten seconds.
            manager.setRequestTimeoutMillis(10000)
            // The third argument is fixed at true for every request.
            manager.loadAd(x, adsPage, true)
        } ?: Response2(1, StringDecoder.decode(byteArrayOf(), 56))
    }

    companion object {
        /**
         * Creating this lazy instance runs the constructor, which sets the permission flags again.
         */
        private val cacheEnabled = lazy { NewsBaiduImpl() }

        // fetchFavorites 使用的默认频道
        val defaultPair = StringPair(ByteStringDecoder.decode(byteArrayOf(), 172),
            StringDecoder.decode(byteArrayOf(), 239))

        /**
         * All instances share this map through the companion, and it has no size limit, so keys
         * stay in it even after their lists are collected.
         */
        val listCache = HashMap<String, WeakReference<List<Attachment>>>()

        init {
            // 类加载时解码一次，结果不使用
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }
}
