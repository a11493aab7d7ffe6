package app.ui.adapter.junkdetail

import app.model.SceneItem
import app.scenes.landing.ScenesLandingBase

// The scene's guide under the names the guide rows read it by.
val ScenesLandingBase.guideIconRes: Int
    get() = getGuideIconRes()

// The scene's button text (its badge) and its description (its summary).
val SceneItem.buttonText: String
    get() = badge

val SceneItem.description: CharSequence?
    get() = summary
