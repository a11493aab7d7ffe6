/*
 * Shows news items in rows inflated from the news image layout. Each holder puts the title and
 * source into text views and loads one image. It then hands a bundle of its views, tagged with the
 * adapter's section title, to the item's optional consumer.
 */
package app.news.ui.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.common.content.image.ImageLoader
import app.cleanup.common.content.news.model.NewsItem
import app.cleanup.common.content.news.model.NewsItemViews
import app.cleanup.common.ui.adapter.BaseListAdapter
import app.cleanup.news.feed.R
import app.cleanup.news.feed.databinding.NewsItemNewsImageBinding

class NewsImageAdapter(val sectionTitle: String) : BaseListAdapter<NewsItem>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    val view = inflater.inflate(R.layout.news_item_news_image, parent, false)
    return ImageViewHolder(view)
  }

  inner class ImageViewHolder(itemView: View) : BaseListAdapter.BaseViewHolder<NewsItem>(itemView) {
    // title, source and image views of the item, together with the section title and the root view
    val views by lazy {
      // The base holder's binding is cast to the generated binding type of the layout inflated in
      // onCreateViewHolder.
      val binding = binding as NewsItemNewsImageBinding
      val itemViews = arrayListOf<View>(binding.newsTitle, binding.newsSource, binding.newsImage)
      val otherViews = ArrayList<View>()
      NewsItemViews(sectionTitle, itemView.rootView, itemViews, otherViews)
    }

    override fun bind(model: NewsItem) {
      val binding = binding as NewsItemNewsImageBinding
      binding.newsTitle.text = model.title
      binding.newsSource.text = model.source
      val images = model.images
      // A null or empty image list gives the loader an empty string rather than indexing past the
      // end.
      val imageUrl = if (images != null && images.isNotEmpty()) images[0] else ""
      ImageLoader.getInstance().loadImage(binding.newsImage, imageUrl)
      // The views bundle is built only when a consumer exists, and is then kept by this holder for
      // later binds.
      model.viewsConsumer?.accept(views)
    }
  }
}
