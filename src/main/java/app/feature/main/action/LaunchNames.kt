package app.feature.main.action

import app.home.entry.data.CacheCleaner

/** Clears the cache before the scene shows, as SceneShowAction does. */
fun CacheCleaner.prepare() = clearCache()
