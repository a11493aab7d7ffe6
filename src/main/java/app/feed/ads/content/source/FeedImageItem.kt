package app.feed.ads.content.source

import android.view.View
import android.widget.ImageView

/** A picture of a feed row, shown into an image view. */
abstract class FeedImageItem {
    abstract fun display(view: View)

    fun loadInto(view: ImageView) = display(view)

    fun bind(view: ImageView) = display(view)
}

typealias CpuItemBase = app.main.core.feed.list.CpuItemBase
