package app.cleanup.news.feed.databinding

import app.ui.binding.CardBaseBinding

/** The binding of layout news_item_news_image (the single-image news cell). */
typealias NewsItemNewsImageBinding = CardBaseBinding
