package com.vellafen.sceneslib.ui.scenes

/** The scene view model's factory under the scene pages' name. */
typealias ScenesViewModelFactory = app.scenes.ad.loading.ViewModelFactory
