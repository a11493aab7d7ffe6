package app.news.appwidget.hot.view

import android.widget.RemoteViews
import app.storage.AppContext
import app.widget.news.pin.LayoutRes

class HotNewsItemViews : RemoteViews(
    AppContext.getContext().packageName,
    LayoutRes.news_item_hot
)
