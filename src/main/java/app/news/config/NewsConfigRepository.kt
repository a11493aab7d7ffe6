package app.news.config

import app.news.api.suspend.cpuad.GetTtConfigSuspend
import app.news.api.suspend.cpuad.NewsCacheFiles

/** The content SDK's settings: the text at the address the page rule's note names, fetched through the news file service. */
class NewsConfigRepository {
    suspend fun getTTConfig(note: String): String? = GetTtConfigSuspend(NewsCacheFiles.instance.value, note)()
}
