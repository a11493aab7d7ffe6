/*
 * Binds ad rows in a news list to a panel inflated from news_item_news_ad. Each AdViewHolder casts
 * its binding to ControlPanelBinding, wires the back button once when it is built, and fills the
 * panel in bind. An Attachment's visible flag decides whether the panel is hidden entirely or
 * shown and filled with text and two images. When the attachment carries a holder, that holder
 * receives a TransitionTargets built once per view holder from the same panel views.
 */
package app.news.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.crypto.StringCipher as StringDecoder
import app.kit.common.ext.delegate.support.createLazy
import app.ui.binding.base.BindingAdapter
import app.image.loader.ImageLoader
import app.ui.transition.model.Attachment
import app.ui.transition.model.TransitionTargets
import app.main.feature.news.R
import app.ui.binding.ControlPanelBinding

/**
 * adId is passed into every TransitionTargets that this delegate's holders build.
 */
internal class NewsAdDelegate(
    val adId: String
) : BindingAdapter<Attachment>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so RecyclerView adds the row to the list itself.
        val rootView = inflater.inflate(R.layout.news_item_news_ad, parent, false)
        return AdViewHolder(rootView)
    }

    internal inner class AdViewHolder(rootView: View) : BindingViewHolder<Any, ViewDataBinding>(rootView) {
        /**
         * This runs once per holder, so the listener is not set again on each bind. The listener
         * gets both the holder and the enclosing delegate.
         */
        init {
            val panel = binding as ControlPanelBinding
            panel.backButton.setOnClickListener(ItemSelectListener(this, this@NewsAdDelegate))
        }

        /**
         * The targets are built on first access only and reused for every later bind of this
         * holder. The first list takes five panel views and the second takes only the subtitle
         * view.
         */
        private val lazyViews = createLazy {
            val panel = binding as ControlPanelBinding
            TransitionTargets(
                adId,
                itemView.rootView,
                arrayListOf(
                    panel.counterView,
                    panel.badgeView,
                    panel.titleView,
                    panel.iconView,
                    panel.actionButton
                ),
                arrayListOf(panel.subtitleView)
            )
        }

        override fun bind(item: Any) {
            val data = item as Attachment
            val panel = binding as ControlPanelBinding
            // When visible is true, all eight panel views are hidden and no content is set. When
            // it is false, all are shown and then filled below.
            if (data.visible) {
                panel.counterView.visibility = View.GONE
                panel.badgeView.visibility = View.GONE
                panel.borderView.visibility = View.GONE
                panel.titleView.visibility = View.GONE
                panel.subtitleView.visibility = View.GONE
                panel.iconView.visibility = View.GONE
                panel.actionButton.visibility = View.GONE
                panel.backButton.visibility = View.GONE
            } else {
                panel.counterView.visibility = View.VISIBLE
                panel.badgeView.visibility = View.VISIBLE
                panel.borderView.visibility = View.VISIBLE
                panel.titleView.visibility = View.VISIBLE
                panel.subtitleView.visibility = View.VISIBLE
                panel.iconView.visibility = View.VISIBLE
                panel.actionButton.visibility = View.VISIBLE
                panel.backButton.visibility = View.VISIBLE
                val counter = data.title
                // A null or empty title hides the counter again, even though it was just made
                // visible.
                if (counter.isNullOrEmpty()) {
                    panel.counterView.visibility = View.GONE
                } else {
                    panel.counterView.visibility = View.VISIBLE
                    panel.counterView.text = data.title
                }
                val tags = data.tags
                // Only the first tag is used as the badge image. With no tags, an empty string is
                // passed to the loader.
                val badge = if (tags.isNullOrEmpty()) "" else tags[0]
                ImageLoader.getInstance().loadImage(panel.badgeView, badge)
                // A decoded string is used when extra is null.
                val title = data.extra ?: StringDecoder.decode(byteArrayOf(), 32)
                panel.titleView.text = title
                // The action label depends only on enabled, with one decoded string for true and
                // another for false.
                val action = if (data.enabled) {
                    StringDecoder.decode(byteArrayOf(), 123)
                } else {
                    StringDecoder.decode(byteArrayOf(), 224)
                }
                panel.actionButton.text = action
                ImageLoader.getInstance().loadImage(panel.iconView, data.label ?: "")
                val source = data.holder
                // With no holder, the lazy targets are never built.
                if (source != null) {
                    source.accept(lazyViews.value)
                }
            }
        }
    }

}
