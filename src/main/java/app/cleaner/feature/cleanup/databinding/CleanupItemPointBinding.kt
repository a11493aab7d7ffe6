package app.cleaner.feature.cleanup.databinding

/** One suggestion's binding (layout cleanup_item_point) under the list adapter's name. */
typealias CleanupItemPointBinding = app.scenes.module.cleanup.databinding.SceneConfigProvider
