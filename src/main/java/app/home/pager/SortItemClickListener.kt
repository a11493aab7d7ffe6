/*
 * Handles a tap on a sort row. It stores the tapped title and sets selected on every item whose
 * title matches it, so rows with duplicate titles are all highlighted. It then runs the item's
 * onSelect, redraws the list and closes the popup.
 */
package app.home.pager

import android.view.View
import app.cleanup.home.model.SortItem
import app.ui.base2.BaseListAdapter

class SortItemClickListener(private val popup: SortPopupWindow) : BaseListAdapter.OnItemClickListener<SortItem> {
	override fun onItemClick(view: View, position: Int, item: SortItem) {
		// 更新选中状态
		popup.selectedTitle = item.title
		(popup.adapter.items as List<SortItem>).forEach { it.selected = popup.selectedTitle == it.title }
		// 回调选择结果
		item.onSelect()
		// 更新当前列表
		popup.adapter.notifyDataSetChanged()
		// 关闭弹窗
		popup.dismiss()
	}
}
