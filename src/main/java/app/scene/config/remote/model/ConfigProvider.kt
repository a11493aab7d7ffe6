package app.scene.config.remote.model

/** The remote config's holder under the scenes' name (ConfigProvider.get()?.config()). */
typealias ConfigProvider = app.core.config.remote.runtime.ConfigRuntime
