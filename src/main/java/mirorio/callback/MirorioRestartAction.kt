/*
 * Clears the cache and then reloads the fragment reached through the MenuItemBaseBinding owner;
 * the Int argument is unused.
 */
package mirorio.callback

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

// 清理缓存后重新加载页面
class MirorioRestartAction(private val owner: MenuItemBaseBinding) :
    (Int) -> Unit {

    override fun invoke(value: Int) {
        MirorioFragment.clearCache(owner.fragment)
        owner.fragment.reload()
    }
}
