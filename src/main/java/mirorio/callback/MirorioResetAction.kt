/*
 * Calls the fragment's clearCache and then reload, ignoring the Int argument.
 */
package mirorio.callback

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

// 清理缓存，并重新加载页面内容。
class MirorioResetAction(private val fragment: MirorioFragment) : (Int) -> Unit {

    override fun invoke(value: Int) {
        MirorioFragment.clearCache(fragment)
        fragment.reload()
    }
}
