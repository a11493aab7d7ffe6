/*
 * Fetches a recommendation list off the main thread and keeps at most its first eight entries. It
 * writes the page, items and query into HotWidgetProvider's shared widgetState. Then, on the main
 * thread, it pushes new views to every hot widget and signals that their list data changed. The
 * state is set before that refresh runs.
 */
package app.news.appwidget.hot.worker

import app.base.settings.BaseApiSettings
import app.fragment.pagers.DefaultLogTag
import app.log2.LogUtil
import app.news.api.suspend.cpuad.NewsCpuAdLoader
import app.crypto.StringCipher as StringDecoder
import app.ui.transition.model.Attachment
import app.widget.WidgetConfig
import app.widget.hot.WidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * HotNewsWorker 类[后台拉取热点资讯]
 *
 */
class HotNewsWorker : BaseApiSettings() {

    /**
     * Always returns 600,000 ms whatever the attempt count; requireNonNull throws if
     * WidgetConfig.instance is null, so no delay is returned then.
     */
    override fun getInitialDelay(runAttemptCount: Int): Long {
        Objects.requireNonNull(WidgetConfig.instance)
        return (10 * 60 * 1000L) // 10 分钟
    }

    override suspend fun doWork(): Boolean {
        LogUtil.info(
            DefaultLogTag.instance,
            StringDecoder.decode(byteArrayOf(), 191),
            StringDecoder.decode(byteArrayOf(), 238)
        )
        // 1. 拉取热点资讯列表
        val value = NewsCpuAdLoader.lazyInstance.value
        // loadRecommend runs on the IO dispatcher and doWork suspends until it returns; an
        // exception from it leaves the widget state untouched.
        val resp = withContext(Dispatchers.IO) { value.loadRecommend() }
        var list =
            resp.data as List<Attachment?>? // 热门资讯列表
        list = if ((list?.size ?: 0) > 8) list?.subList(0, 8) else list // 这里我们只取前面的8个
        // 2. 选择展示页面：列表为空时使用页面 2，否则使用列表页面 3
        var page = 2
        // A null or empty list keeps page 2, while a list of, say, three items selects page 3.
        if (!list.isNullOrEmpty()) {
            page = 3 // hit the list
        }
        // 3. 将小部件数据更新到小部件状态中
        val query = list?.getOrNull(0)?.author // 切换查询词
        HotWidgetProvider.widgetState.page = (page) // 切换查询页面
        HotWidgetProvider.widgetState.items = list // 切换列表内容
        // Falls back to an empty string when the list is null or empty, or its first entry or that
        // entry's author is null.
        HotWidgetProvider.widgetState.query = (query ?: "") // 切换查询词
        // 4. 在主线程将资讯热点推入小部件（如果当前有小部件存在的话）
        withContext(Dispatchers.Main) {
            WidgetUpdater.update()
            WidgetUpdater.notifyHotListChanged()
        }
        // Returns true even when the fetched list was empty.
        return true
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 150) // 加载时解码一次字符串，结果不使用
        }
    }
}
