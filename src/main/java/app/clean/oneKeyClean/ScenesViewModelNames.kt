package app.clean.oneKeyClean

import app.scenes.ad.loading.ScenesViewModel
import app.scenes.landing.ScenesLandingBase

/** The scene of the run, as the landing's content pages read it. */
internal val ScenesViewModel.currentScene: ScenesLandingBase
    get() = getCurrentScene()
