/*
 * Loads a news ad for the current screen rule. It reads the rule from ConfigStore and requires
 * that the rule exists, matches kind 1 and has a non-empty value. It then passes that value and a
 * channel id to NewsCpuAdLoader.loadNewsAd. Each rejected check, and a null loader result, returns
 * a Response2 with code 1.
 */
package app.news.api.suspend.cpuad

import app.crypto.StringCipher as StringCodec
import app.download.model.Response2
import app.fragment.pagers.ConfigStore
import app.ui.transition.model.ScreenRule
import app.crypto.StringCipher as TextDecoder

class LoadHotBaiduCoroutine(private val owner: NewsCpuAdLoader) {

    suspend operator fun invoke(): Response2<*>? {
        // 1) 拿到当前设置的规则（返回 null = 没规则）
        val rule: ScreenRule? = ConfigStore.instance.peekListener()
        if (rule == null) {
            return Response2(code = 1, message = StringCodec.decode(byteArrayOf(), 39))
        }

        // 2) 规则须匹配类型 1
        if (!rule.matchesKind(1)) {
            return Response2(code = 1, message = StringCodec.decode(byteArrayOf(), 176))
        }

        // 3) 使用 rule.value 作为 key，为空时直接返回
        val value: String = rule.value.toString()
        if (value.isEmpty()) {
            return Response2(code = 1, message = TextDecoder.decode(byteArrayOf(), 199))
        }

        // 4) 取频道 id（解析失败则用默认值 1090）
        val i = NewsCpuAdLoader.hotParams.channelId.toIntOrNull() ?: 1090

        // 5) 调用 loadNewsAd，无结果时返回失败
        val resp = NewsCpuAdLoader.loadNewsAd(owner, 1, value, i, 19, null)
        // Replacing a null result means this method never returns null, although its declared
        // return type allows it.
        return resp ?: Response2(code = 1, message = StringCodec.decode(byteArrayOf(), 227))
    }
}
