package com.vellafen.apiimpl.news.appwidget.hot

import app.ui.transition.model.Attachment
import app.widget.news.pin.state.NewsState2
import java.util.concurrent.atomic.AtomicReference

/** The hot widget's state holder; its callers read and set the held [NewsState2]'s fields through it. */
class WidgetStateRef : AtomicReference<NewsState2>(NewsState2()) {
    private val state: NewsState2 get() = HotWidgetProvider.getWidgetState()

    var category: String
        get() = state.category
        set(value) { state.category = value }
    var query: String
        get() = state.query
        set(value) { state.query = value }
    var page: Int
        get() = state.page
        set(value) { state.page = value }
    var items: List<Attachment?>?
        get() = state.items
        set(value) { state.items = value?.filterNotNull()?.toMutableList() }

    /** Sets the keyword the widget searches for, as [HotWidgetProvider.setKeyword]. */
    operator fun invoke(keyword: String?) = HotWidgetProvider.setKeyword(keyword)
}
