/*
 * An empty RemoteViews subclass that only binds the hot-news list row layout.
 */
package app.news.appwidget.hot.view

import android.widget.RemoteViews
import app.storage.AppContext
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutRes

class HotNewsItemViews : RemoteViews(
    AppContext.getContext().packageName,
    LayoutRes.news_item_hot
)
