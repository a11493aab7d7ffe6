/*
 * Puts the tab's arrow back to pointing down when the sort popup closes, undoing what showPopup
 * set.
 */
package app.home.pager

import android.widget.PopupWindow
import cn.umvandroiduq.ptctsalloy.R.drawable as DrawableRes

class ArrowResetListener(private val tabView: SortTabView) : PopupWindow.OnDismissListener {
	
	override fun onDismiss() {
		// 箭头朝下
		tabView.expandIcon?.setBackgroundResource(DrawableRes.cleanup_icon_arrow_down_white)
	}
}
