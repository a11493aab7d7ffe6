/*
 * Turns Attachment items into video-card rows. onCreateViewHolder inflates the news video layout
 * into a Request2 holder. Request2.bind fills the card's text and logo, then hands the card's
 * TransitionTargets to the attachment's listener.
 */
package app.news.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.image.loader.ImageLoader
import app.ui.binding.ContentBaseBinding
import app.ui.binding.base.BindingAdapter
import app.ui.transition.model.Attachment
import app.ui.transition.model.TransitionTargets
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutRes

class AdProvider(
        val channelName: String) : BindingAdapter<Attachment>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutRes.news_item_news_video, group, false)
        return Request2(itemView)
    }

    inner class Request2(itemView: View) : BindingAdapter.BindingViewHolder<Any, ViewDataBinding>(itemView) {
        /**
         * This is created once per holder on first access in bind and reused on every rebind. The
         * views are listed as subtitle, logo, title, which is a different order from the image
         * card.
         */
        val lazyAttachment = lazy {
            TransitionTargets(
                    channelName,
                    itemView.rootView,
                    arrayListOf<View>(
                            (binding as ContentBaseBinding).subtitleView,
                            (binding as ContentBaseBinding).logoView,
                            (binding as ContentBaseBinding).titleView),
                    arrayListOf<View>())
        }

        override fun bind(data: Any) {
            val attachment = data as Attachment
            (binding as ContentBaseBinding).subtitleView.text = attachment.title
            (binding as ContentBaseBinding).titleView.text = attachment.caption
            // Takes the first tag as the image key. A null or empty tag list yields an empty
            // string instead of an index error.
            val token = if (attachment.tags?.isNotEmpty() == true) attachment.tags!![0] else ""
            ImageLoader.instance.load((binding as ContentBaseBinding).logoView, token)
            // The listener receives the lazily built targets and gets the same instance for each
            // bind of this holder.
            attachment.listener?.accept(lazyAttachment.value)
        }
    }
}
