/*
 * Mutable holder for category, query, page and an optional item list.
 */
package app.widget.news.pin.state

import app.ui.transition.model.Attachment

class NewsState2 {
    var category: String = ""
    var query: String = ""
    /**
     * Starts at one; items stay null until assigned.
     */
    var page: Int = 1
    var items: MutableList<Attachment>? = null
}
