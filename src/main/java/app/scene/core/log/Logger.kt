package app.scene.core.log

typealias Logger = app.common.log.Logger
