package app.core.events

import app.adconfig.NewsConfig
import io.reactivex.rxjava3.functions.Function

/**
 * 累加配置中各条目的计数，总和大于 0 时返回 true
 */
object HasActiveItems : Function<Any, Boolean> {
    override fun apply(t: Any): Boolean {
        val config = t as NewsConfig
        val items = config.secret
        return if ((items?.sumOf { it.cachedValue } ?: 0) > 0) true else false
    }
}
