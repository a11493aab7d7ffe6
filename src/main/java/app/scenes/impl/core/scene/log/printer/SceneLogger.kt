package app.scenes.impl.core.scene.log.printer

/** The scenes' log (getLogger()) under the pop-up host's name. */
typealias SceneLogger = app.logging.AdEventLogger
