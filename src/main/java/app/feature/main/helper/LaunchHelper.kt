package app.feature.main.helper

/** Gets the app ready before a scene is launched: the home's cache cleaner (SceneShowAction's first step). */
typealias LaunchHelper = app.home.entry.data.CacheCleaner
