package app.news.config

import app.download.model.Response2
import app.news.api.suspend.cpuad.LoadHotNewsSuspend
import app.news.api.suspend.cpuad.NewsCpuAdLoader
import app.ui.transition.model.Attachment

/** The hot news page's source (HotNewsViewModel): the Baidu content lists. */
class ConfigHolder {
    val configLazy = lazy { HotFeedSource(NewsCpuAdLoader.instance) }

    class HotFeedSource(private val loader: NewsCpuAdLoader) {
        /** A page of the hot list for the [channel] (LoadHotNewsSuspend): its items, or the reason there are none. */
        @Suppress("UNCHECKED_CAST")
        suspend fun getFeedList(page: Int, channel: String): Response2<List<Attachment>> =
            (LoadHotNewsSuspend(loader, page, channel)() ?: Response2(1, null)) as Response2<List<Attachment>>
    }
}
