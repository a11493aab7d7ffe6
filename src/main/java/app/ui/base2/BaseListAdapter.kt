package app.ui.base2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import core.list.adapter.ItemViewDelegate

/**
 * 基础列表适配器
 * 持有列表项点击监听器
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewDelegate<T, VH>() {

    /**
     * 列表项点击监听器接口
     */
    interface OnItemClickListener<in T> {
        /**
         * 列表项点击事件
         * @param view 被点击的视图
         * @param position 点击的位置
         * @param data 位置对应的数据
         */
        fun onItemClick(view: View, position: Int, data: T)
    }

    // The click listener under the name the recommended scenes' row listener implements
    interface ItemClickListener<in T> : OnItemClickListener<T>

    // 列表项点击监听器
    var itemClickListener: OnItemClickListener<T>? = null
}
