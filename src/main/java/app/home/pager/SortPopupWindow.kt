/*
 * Builds a fixed-width dropdown that lists SortItem rows in a vertical RecyclerView and highlights
 * the selected row. The window owns a CleanAdapter, and a SortAdapter is registered in it for
 * SortItem. Row clicks go through SortItemClickListener, which updates selectedTitle and each
 * item's selected flag before it refreshes the list and dismisses the window.
 * SortTabView.setupWithTabLayout supplies the items from outside, and outside touches go to
 * TouchDismissListener.
 */
package app.home.pager

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.mmkv.AppComponentHolder
import app.cleanup.home.model.SortItem
import app.cleanup.resource.ColorRes
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import cn.umvandroiduq.ptctsalloy.R.id as ResourceIds
import app.cleanup.resource.databinding.CleanFragmentRef
import app.ui.databinding.base.BaseAdapter2
import app.cleanup.ui.util.getAppContext
import app.widget.adapter.CleanAdapter
import support.core.util.color.CursorUtil

class SortPopupWindow(
    val context: Context
) : PopupWindow(context) {
    
    /**
     * SortTabView fills this adapter with items, and SortItemClickListener re-flags those items
     * and refreshes it.
     */
    val adapter = CleanAdapter()
    /**
     * Holds the title of the last tapped row, which SortItemClickListener compares against each
     * item's title to decide which rows are selected.
     */
    var selectedTitle: String = ""
    var recyclerView: RecyclerView? = null
    
    init {
        val contentView = LayoutInflater.from(context).inflate(LayoutIds.cleanup_sort_pop_window, null)
        recyclerView = contentView.findViewById(ResourceIds.recycle_view)
        // 注册适配器
        val sortAdapter = SortAdapter().apply {
            // The listener keeps a reference to this popup so that a click can update the popup's
            // state and dismiss it.
            itemClickListener = SortItemClickListener(this@SortPopupWindow)
        }
        adapter.register(SortItem::class.java, sortAdapter)
        
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@SortPopupWindow.adapter
        }
        
        this.contentView = contentView
        // Converts 136 dp to pixels with rounding. For example, at density 2.75 the value is 136 ×
        // 2.75 + 0.5 = 374.5, which toInt truncates to 374.
        width = (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 136.0f + 0.5f).toInt() // 固定宽度
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        
        // The interceptor always returns false, so it only adds dismissal on outside touches and
        // leaves all other touch handling unchanged.
        setTouchInterceptor(TouchDismissListener(this))
    }
    
    
    class SortAdapter : BaseAdapter2<SortItem>() {
        
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            val itemView = inflater.inflate(LayoutIds.cleanup_sort_item, parent, false)
            return SortViewHolder(itemView)
        }
        
        inner class SortViewHolder(
            itemView: View
        ) : BaseViewHolder2<SortItem>(itemView) {
            
            init {
                itemView.setOnClickListener {
                    // Clicks do nothing while no listener is set.
                    itemClickListener?.let { listener ->
                        val position = layoutPosition
                        // The item is read by layoutPosition at click time rather than captured at
                        // bind time, so it follows any later change to the data.
                        val item = this@SortAdapter.adapter.items[position] as SortItem
                        listener.onItemClick(it, position, item)
                    }
                }
            }
            
            /**
             * A selected row gets the highlight colour and a visible icon, and any other row gets
             * the subtitle colour.
             */
            override fun bind(item: SortItem) {
                val binding = binding as CleanFragmentRef
                
                binding.title.text = item.title
                
                // 设置选中状态
                if (item.selected) {
                    binding.title.setTextColor(
                        CursorUtil.getColor(
                            getAppContext(),
                            ColorRes.cleanup_junk_health,
                            null
                        )
                    )
                    binding.icon.visibility = View.VISIBLE
                } else {
                    binding.title.setTextColor(
                        CursorUtil.getColor(
                            getAppContext(),
                            ColorRes.cleanup_subtitle,
                            null
                        )
                    )
                    // INVISIBLE rather than GONE keeps the icon's space, so the titles stay
                    // aligned whether or not a row is selected.
                    binding.icon.visibility = View.INVISIBLE
                }
            }
        }
    }
}
