package app.landing.adapter

import android.widget.ImageView
import android.widget.TextView
import app.cooling.CoolingItem
import app.databinding.GuideItemBinding
import app.model.SceneItem
import app.ui.adapter.junkdetail.guideIconRes
import app.ui.adapter.junkdetail.buttonText as guideButtonText
import app.ui.adapter.junkdetail.description as guideDescription

// The guide row's names for its scene's icon and texts and for the row's views.
val CoolingItem.iconRes: Int get() = guideIconRes

val SceneItem.buttonText: String get() = guideButtonText

val SceneItem.description: CharSequence? get() = guideDescription

val GuideItemBinding.actionButton: TextView get() = button

val GuideItemBinding.iconView: ImageView get() = icon

val GuideItemBinding.titleView: TextView get() = titleText

val GuideItemBinding.descriptionView: TextView get() = descText
