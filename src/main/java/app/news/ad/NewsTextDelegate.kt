/*
 * Supplies a list adapter for text-only news rows. onCreateViewHolder inflates news_item_news into
 * a TextHolder, and bind copies an Attachment's fields into three text views. It then passes the
 * row's TransitionTargets to the item's holder, if it has one.
 */
package app.news.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.coroutine.CoroutineUtils
import app.ui.transition.model.Attachment
import app.ui.transition.model.TransitionTargets
import app.ui.binding.base.BindingAdapter
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutRes
import app.ui.binding.TextGroupBinding

class NewsTextDelegate(
    val category: String
) : BindingAdapter<Attachment>() {

    inner class TextHolder(itemView: View) :
        BindingViewHolder<Attachment, TextGroupBinding>(itemView) {

        /**
         * Created on the first read of value and then kept for this holder. The targets list the
         * author, description and title views, with no activators.
         */
        val itemLazy = CoroutineUtils.lazy {
            TransitionTargets(
                category = category,
                root = itemView.rootView,
                views = arrayListOf(
                    binding.authorView,
                    binding.descView,
                    binding.titleView
                ),
                activators = arrayListOf()
            )
        }.run { this as Lazy<TransitionTargets> }

        /**
         * Field and view names cross over: title fills authorView and caption fills titleView, so
         * changing either mapping changes which view shows which text.
         */
        override fun bind(item: Attachment) {
            binding.authorView.text = item.title
            binding.descView.text = item.description
            binding.titleView.text = item.caption

            item.holder?.accept(itemLazy.value)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.news_item_news, group, false)
        return TextHolder(view)
    }

}
