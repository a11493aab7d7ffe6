/*
 * Handles a tap on a tool menu row: the item is taken as a ToolItem and passed to the
 * ToolsViewModel's click handler, then its update time is stamped, its selected flag flipped and
 * that row redrawn, and finally the menu list is saved from a coroutine.
 */
package app.scenes.tools.menu

import android.view.View
import app.cleanup.adapter.CleanAdapter
import app.ui.base2.OnItemClickListener
import app.scenes.base.util.launchInScope
import app.tools.data.model.ToolItem

class MenuItemClickListener(val fragment: ToolsFragmentHost, val adapter: CleanAdapter): OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        // A null or non-ToolItem item throws ClassCastException here.
        val item2 = item as ToolItem
        (fragment.toolsFragment.viewModel as ToolsViewModel)
            .handleToolClick(fragment.toolsFragment.requireContext(), item2)

        //记录点击时间并切换选中状态，然后保存菜单配置
        (fragment.toolsFragment.viewModel as ToolsViewModel)
            .let {viewModel ->
            item2.updateTime = System.currentTimeMillis()
            //选中
            if(!item2.selected){
                item2.selected = true
                adapter.notifyItemChanged(position)
            }
            //取消
            else{
                item2.selected = false
                adapter.notifyItemChanged(position)
            }
            // The save runs after the flag flip, so the new state is stored.
            launchInScope(viewModel){
                viewModel.updateMenuConfig()
            }
        }
    }
}
