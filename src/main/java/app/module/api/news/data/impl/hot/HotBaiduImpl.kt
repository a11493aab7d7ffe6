package app.module.api.news.data.impl.hot

import app.news.api.suspend.cpuad.NewsCpuAdLoader
import app.news.api.suspend.cpuad.ratioText

/** The news module's hot news source: the Baidu content loader. */
typealias HotBaiduImpl = NewsCpuAdLoader

/** The hot list's channel: the secondary channel key, 1022 when it is not a number (as LoadHotNewsSuspend). */
val NewsCpuAdLoader.Companion.SOURCE: Int get() = secondaryKeys.ratioText.toIntOrNull() ?: 1022

suspend fun NewsCpuAdLoader.fetchHotNews(page: Int, url: String, channel: Int, count: Int, keyword: String) =
    loadNewsAd(page, url, channel, count, keyword)
