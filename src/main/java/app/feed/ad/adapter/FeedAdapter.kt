/*
 * Inflates a feed item layout for a RecyclerView delegate, fills it from an ItemModel's texts and
 * up to three action images, and passes item clicks to the AdLoader presenter. The view holder
 * looks up its views once, sizes the image row from the screen width, and keeps the last bound
 * item in boundItem so that its click listener can reach it.
 */
package app.feed.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemViewDelegate
import cn.umvandroiduq.ptctsalloy.R.layout as AdLayoutIds
import cn.umvandroiduq.ptctsalloy.R.id as ItemIds
import app.feed.ItemModel
import app.text.scaling.TextScaler
import app.util.AlbumGuideConstants
import app.util.math.toRoundedInt

class FeedAdapter(val presenter: AdLoader) : ItemViewDelegate() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {

    val view = inflater.inflate(AdLayoutIds.nf__item_new_feed_3, parent, false)
    return FeedViewHolder(view)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    item: ItemModel
  ) {
    holder as FeedViewHolder

    item as ItemModel
    val layoutPosition = getPosition(holder)
    // Binding is skipped entirely when getPosition returns -1 for this holder.
    if (layoutPosition != -1) {
      item.onBind(holder.itemView)

      holder.boundItem = item
      holder.titleView.text = item.badge
      holder.fromView.text = item.description
      holder.dateView.text = item.title

      val buttons = item.actions
      // Extra slots become INVISIBLE rather than GONE, so they keep their space. For example, two
      // actions hide image3 but leave the row width unchanged, and an empty list hides all three.
      holder.imageViews.forEachIndexed { index, imageView ->
        if (index > buttons.lastIndex) {
          imageView.visibility = View.INVISIBLE
        } else {
          imageView.visibility = View.VISIBLE
          buttons[index].bind(imageView)
        }
      }

      holder.impressionTracker.bind(holder.itemView)
    }
  }

  inner class FeedViewHolder constructor(view: View) : MenuItemBaseBinding(view) {
    val titleView: TextView = view.findViewById(ItemIds.title)
    val fromView: TextView = view.findViewById(ItemIds.from)
    val dateView: TextView = view.findViewById(ItemIds.date)
    val imageViews: Array<ImageView> = arrayOf(
      view.findViewById(ItemIds.image1),
      view.findViewById(ItemIds.image2),
      view.findViewById(ItemIds.image3)
    )

    val impressionTracker: TextScaler = TextScaler()

    init {
      view.setOnClickListener {
        // Clicks that arrive before any bind, or when a non-ItemModel is bound, are ignored.
        val item = boundItem as? ItemModel ?: return@setOnClickListener
        presenter.onItemClick(item, it)
      }

      // 直接用 image 的 Parent。
      val parent = imageViews[0].parent as ViewGroup
      val layoutParams = parent.layoutParams
      // Without layout params the row keeps its inflated height.
      if (layoutParams != null) {
        val width = AlbumGuideConstants.screenWidth()
        val density = view.context.resources.displayMetrics.density
        // three images per row, height derived from the width with a 1.4 aspect ratio
        val height = (((width - (12 * density * 2).toInt() - density * 4 * 2) / 3f).toRoundedInt() / 1.4f).toRoundedInt()
        layoutParams.height = height

        // Setting layoutParams again requests a layout; changing the height field alone would not.
        parent.layoutParams = layoutParams
      }
    }
  }
}
