/*
 * Renders search keys as data-bound list rows and reports row clicks to the given callback. Both
 * bind paths end in bindKey, which stores the key in the binding, makes the holder the click
 * listener and flushes the bindings. onClick reads the key back from the binding, so it reports
 * the last bound key.
 */
package app.search.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.holder.BindingItemDelegate as ItemViewDelegate
import app.core.holder.BindingViewHolder
import app.databinding.ItemSearchKeysBinding
import app.download.model.Callback2

class SearchKeysAdapter(val onItemClick: Callback2<SearchKey>) :
    ItemViewDelegate() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        return SearchKeyViewHolder(ItemSearchKeysBinding.inflate(layoutInflater, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, bean: Any) {
        // Any other item type throws ClassCastException here.
        bean as SearchKey
        (viewHolder as SearchKeyViewHolder).apply {
            prepareHolder(this)
            bindKey(bean)
        }
    }

    inner class SearchKeyViewHolder(itemBinding: ItemSearchKeysBinding) :
        BindingViewHolder(itemBinding), View.OnClickListener {

        override fun bind(bean: Any?, position: Int) {
            bean as SearchKey
            bindKey(bean)
        }

        fun bindKey(key: SearchKey) {
            (binding as ItemSearchKeysBinding).setKey(key)
            (binding as ItemSearchKeysBinding).keyItem.setOnClickListener(this)
            (binding as ItemSearchKeysBinding).executePendingBindings()
        }

        override fun onClick(v: View?) {
            (binding as ItemSearchKeysBinding).key?.let {
                onItemClick.accept(it)
            }
        }
    }

}
