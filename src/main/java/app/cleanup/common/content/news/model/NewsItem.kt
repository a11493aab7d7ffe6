package app.cleanup.common.content.news.model

import app.ui.transition.model.Attachment
import app.ui.transition.model.TransitionTargets

/** A news item of the feed cells (the cells' model, Attachment). */
typealias NewsItem = Attachment

/** The views of a shown news cell, for the article page's transition. */
typealias NewsItemViews = TransitionTargets
