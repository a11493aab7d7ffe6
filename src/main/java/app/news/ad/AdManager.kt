/*
 * Turns Attachment items into image-card rows. onCreateViewHolder inflates the news image layout
 * into a Params holder. Params.bind then fills the card's text and logo, and passes the card's
 * TransitionTargets to the attachment's listener.
 */
package app.news.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.image.loader.ImageLoader
import app.ui.binding.CardBaseBinding
import app.ui.binding.base.BindingAdapter
import app.ui.transition.model.Attachment
import app.ui.transition.model.TransitionTargets
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutRes

class AdManager(val channelName: String) : BindingAdapter<Attachment>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return Params(inflater.inflate(LayoutRes.news_item_news_image, group, false))
    }

    inner class Params(itemView: View) : BindingAdapter.BindingViewHolder<Any, ViewDataBinding>(itemView) {
        /**
         * This is built on first access inside bind. Each holder therefore creates one
         * TransitionTargets and reuses it on every rebind, listing the subtitle, title and logo
         * views in that order.
         */
        val lazyAttachment = lazy {
            TransitionTargets(
                    channelName,
                    itemView.rootView,
                    arrayListOf<View>(
                            (binding as CardBaseBinding).subtitleView,
                            (binding as CardBaseBinding).titleView,
                            (binding as CardBaseBinding).logoView),

                    arrayListOf<View>())
        }

        override fun bind(data: Any) {
            val attachment = data as Attachment
            (binding as CardBaseBinding).subtitleView.text = attachment.title
            (binding as CardBaseBinding).titleView.text = attachment.caption
            // Only the first tag is used as the image key. A null or empty tag list falls back to
            // an empty string, so indexing never throws here.
            val token = if (attachment.tags?.isNotEmpty() == true) attachment.tags!![0] else ""
            ImageLoader.instance.load((binding as CardBaseBinding).logoView, token)
            // The listener gets the same targets object every time this holder is bound.
            attachment.listener?.accept(lazyAttachment.value)
        }
    }
}
