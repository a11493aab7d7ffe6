/*
 * Shows a tab with a title and an arrow, and opens a SortPopupWindow of sort options below itself.
 * Each view creates its popup once. setupWithTabLayout pushes the title and items into the popup,
 * showPopup opens it and turns the arrow up, and ArrowResetListener turns the arrow back down on
 * dismiss.
 */
package app.home.pager

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.di.mmkv.AppComponentHolder
import app.cleanup.home.model.SortItem
import cn.umvandroiduq.ptctsalloy.R.drawable as DrawableRes
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import cn.umvandroiduq.ptctsalloy.R.id as ResourceIds

class SortTabView(context: Context) : LinearLayout(context) {
    
    var tabData: TabData? = null
    var tabName: TextView? = null
    var expandIcon: ImageView? = null
    var popupWindow: SortPopupWindow? = null
    
    init {
        val rootView = LayoutInflater.from(context)
            .inflate(LayoutIds.cleanup_tabs, this, true)
        tabName = rootView.findViewById(ResourceIds.tab_name)
        expandIcon = rootView.findViewById(ResourceIds.expand_icon)
        popupWindow = SortPopupWindow(context).apply {
            // 弹窗关闭时，恢复箭头方向
            setOnDismissListener(ArrowResetListener(this@SortTabView))
        }
    }
    
    /**
     * Drops the popup 18 dp below the tab. At density 3.0 the offset is 18 × 3 + 0.5 = 54.5, which
     * truncates to 54 px.
     */
    fun showPopup() {
        // 展开弹窗
        popupWindow?.showAsDropDown(this, 0, (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 18.0f + 0.5f).toInt())
        // 箭头朝上
        expandIcon?.setBackgroundResource(DrawableRes.cleanup_icon_arrow_up_white)
    }
    
    /**
     * A null tabData clears the title but leaves the popup's previous items in place, because the
     * apply block is skipped.
     */
    fun setupWithTabLayout(tabData: TabData?) {
        this.tabData = tabData
        tabName?.text = tabData?.title
        this.tabData?.apply {
            popupWindow?.let {
                it.adapter.setItems(items)
                it.adapter.notifyDataSetChanged()
            }
        }
    }
    
    data class TabData(val title: String, val items: List<SortItem>)
}
