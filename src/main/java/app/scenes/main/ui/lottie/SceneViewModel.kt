package app.scenes.main.ui.lottie

/** The scene's view model and its factory under the names the security page imports. */
typealias SceneViewModel = app.scenes.ad.loading.ScenesViewModel

typealias SceneViewModelFactory = app.scenes.ad.loading.ViewModelFactory
