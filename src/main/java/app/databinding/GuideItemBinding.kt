package app.databinding

/** The landing guide row's binding (layout scenes_item_landing_guide). */
typealias GuideItemBinding = app.databinding.scenes.LandingGuideBinding
