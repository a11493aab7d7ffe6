package sdk.scene.loader.core.base.impl

/** The pop-up scene's step runner under the name its first-visible run uses (load runs the steps). */
typealias SceneLoader = app.base.lib.core.ui.runner.TaskRunner
