package app.news.ui.image

import android.widget.ImageView
import android.widget.TextView
import app.download.model.Callback2
import app.ui.binding.CardBaseBinding
import app.ui.transition.model.Attachment
import app.ui.transition.model.TransitionTargets

/** The item's pictures (its tags hold the picture addresses). */
val Attachment.images: List<String>? get() = tags

/** Who takes the views of the item's shown cell (its holder). */
val Attachment.viewsConsumer: Callback2<in TransitionTargets>? get() = holder

/** The cell's views under the names of its layout's ids (title, source, picture). */
val CardBaseBinding.newsTitle: TextView get() = subtitleView
val CardBaseBinding.newsSource: TextView get() = titleView
val CardBaseBinding.newsImage: ImageView get() = logoView
