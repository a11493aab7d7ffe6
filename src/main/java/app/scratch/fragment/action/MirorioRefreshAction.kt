/*
 * Each call ignores its Int and runs prepareRefresh, then refresh, on the fragment.
 */
package app.scratch.fragment.action

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioRefreshAction(
    private val fragment: MirorioFragment
) : (Int) -> Unit {

    override fun invoke(it: Int) {
        MirorioFragment.prepareRefresh(fragment)
        fragment.refresh()
    }

}
