package app.scenes.landing

import app.model.SceneItem

/** The scene's state, as the pages and the scenes read it (ScenesLandingBase.getState). */
val ScenesLandingBase.state: SceneItem
    get() = getState()
