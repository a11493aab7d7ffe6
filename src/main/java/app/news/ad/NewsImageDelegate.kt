/*
 * Supplies a list adapter whose rows show an Attachment's title and caption plus a strip of three
 * images loaded from its tags. onCreateViewHolder inflates the news_item_news_image3 layout into
 * an ImageHolder, and bind fills its views. After that, bind hands the row's TransitionTargets,
 * tagged with the delegate's category, to the item's holder.
 */
package app.news.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.coroutine.CoroutineUtils
import app.image.loader.ImageLoader
import app.ui.transition.model.Attachment
import app.ui.transition.model.TransitionTargets
import app.ui.binding.base.BindingAdapter
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutRes
import app.ui.binding.ImageGridBaseBinding

class NewsImageDelegate(
    val category: String
) : BindingAdapter<Attachment>() {

    inner class ImageHolder(itemView: View) :
        BindingViewHolder<Attachment, ImageGridBaseBinding>(itemView) {

        /**
         * Built through Lazy, so the targets are created on the first read of value in bind and
         * then kept for this holder. They hold the row's root and the title, caption and tags
         * views, with no activators.
         */
        val itemLazy = CoroutineUtils.lazy {
            TransitionTargets(
                category = category,
                root = itemView.rootView,
                views = arrayListOf(
                    binding.titleView,
                    binding.captionView,
                    binding.tagsLayout
                ),
                activators = arrayListOf()
            )
        }.run { this as Lazy<TransitionTargets> }

        override fun bind(item: Attachment) {
            binding.titleView.text = item.title
            binding.captionView.text = item.caption

            val tags = item.tags
            // A null or empty tag list hides the whole strip; otherwise tags 0, 1 and 2 go to
            // image0, image1 and image2 in that order.
            if (tags.isNullOrEmpty()) {
                binding.tagsLayout.visibility = View.GONE
            } else {
                binding.tagsLayout.visibility = View.VISIBLE
                ImageLoader.getInstance().onStart(binding.image0, tags[0])
                ImageLoader.getInstance().onStart(binding.image1, tags[1])
                ImageLoader.getInstance().onStart(binding.image2, tags[2])
            }

            // Runs after the views are filled; a null holder skips the handoff.
            item.holder?.accept(itemLazy.value)


        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.news_item_news_image3, group, false)
        return ImageHolder(view)
    }

}
