package app.phrase.coroutine

import com.mc.cpyr.module_phrase.ui.PhraseFragment

import kotlinx.coroutines.delay

/**
 * PhraseFragment 高亮引导 Job
 *
 * 负责延迟 5 秒后创建引导覆盖层，并将匹配项标记为可见。
 *
 * @property fragment 宿主 Fragment 实例
 */
class PhraseFragmentHighlightJob(
    private val fragment: PhraseFragment,
) {

    /**
     * 执行高亮引导流程
     *
     * 1. 延迟 5 秒
     * 2. 刷新高亮状态
     * 3. 获取锚点视图并创建引导覆盖层
     * 4. 将匹配的 Marker 标记为可见并刷新对应列表项
     */
    suspend fun run() {
        delay(5000L)
        fragment.refreshHighlight()
        val focus = fragment.rootView()
        focus?.let {
            fragment.overlay = fragment.configLazy.value.showGuide(
                fragment.binding.container,
                it,
            )
            val result = fragment.viewModel.findMatchingPhrase()
            result?.let {
                it.visible = true
                fragment.adapter?.notifyItemChanged(it.position)
            }
        }
    }
}
