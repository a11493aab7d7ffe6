package app.cache.qqclean

/** The QQ cleaning scene (25) under the name SceneInitializer registers it by. */
typealias QQCleanScene = com.vellafen.sceneslib.manager.scenes.model.QQCleanScenes
