/*
 * Shows Token items in a RecyclerView using the mine_item_menu_apk layout and data binding.
 * onCreateViewHolder inflates each row and wraps it in an ApkViewHolder. The holder's click
 * handler looks up the Token at the row's position and passes it to the adapter's item click
 * listener, and bind pushes the Token into the binding.
 */
package app.mine.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.common.ext.setThrottledClickAction
import app.main.feature.mine.R
import app.main.feature.mine.databinding.MineItemMenuApkBinding
import app.model2.Token
import app.ui.databinding.base.BaseAdapter2

class ApkMenuAdapter : BaseAdapter2<Token>() {

    inner class ApkViewHolder
    constructor(view: View) : BaseViewHolder2<Any?>(view) {

        init {
            view.setThrottledClickAction { clickedView ->
                itemClickListener?.let {
                    // layoutPosition is read when the click happens, so the lookup uses the row's
                    // current place in the list rather than the place it had when bound.
                    val position = layoutPosition
                    val item = viewModel.viewModelData[position] as Token
                    it.onItemClick(clickedView, position, item)
                }
            }
        }

        override fun bind(value: Any?) {
            value as Token

            (binding as MineItemMenuApkBinding).setData(value)
             // Only type 0 switches to the static icon. Other types leave both views as the layout
             // or an earlier bind left them, because bind never resets visibility on a recycled
             // row.
             if(value.type == 0) {
                 val drawableId = R.drawable.mine_icon_god_of_wealth
                 (binding as MineItemMenuApkBinding).icon.visibility = View.GONE
                 (binding as MineItemMenuApkBinding).staticIcon.visibility = View.VISIBLE
                 (binding as MineItemMenuApkBinding).staticIcon.setImageResource(drawableId)
             }
        }
    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.mine_item_menu_apk, parent, false)
        return ApkViewHolder(view)
    }


}
