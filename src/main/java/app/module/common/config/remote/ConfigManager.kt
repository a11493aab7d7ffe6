package app.module.common.config.remote

import app.fragment.pagers.ConfigStore
import app.module.common.config.remote.bean.HotNewsSource

/** The news module's view of the online config: the page rule that ConfigStore holds. */
class ConfigManager private constructor() {

    /** The news config, while an online page rule is held; its hot news source when the rule is the content SDK's (kind 1). */
    fun getNewsConfig(): NewsConfig? {
        val rule = ConfigStore.getInstance().peekListener() ?: return null
        return NewsConfig(if (rule.matchesKind(1)) HotNewsSource(rule.value) else null)
    }

    class NewsConfig(val hotNews: HotNewsSource?)

    companion object {
        private val instance = ConfigManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
