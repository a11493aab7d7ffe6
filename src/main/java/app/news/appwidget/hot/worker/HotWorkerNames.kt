package app.news.appwidget.hot.worker

import app.download.model.Response2
import app.news.api.suspend.cpuad.LoadHotBaiduCoroutine
import app.news.api.suspend.cpuad.NewsCpuAdLoader

/** The hot list that the widget's worker shows (LoadHotBaiduCoroutine). */
suspend fun NewsCpuAdLoader.loadRecommend(): Response2<*> = LoadHotBaiduCoroutine(this)() ?: Response2(1, null)
