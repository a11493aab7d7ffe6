package com.vellafen.sceneslib.manager.scenes.model

import app.model.SceneItem
import app.scenes.landing.ScenesLandingBase

// The scene's state and texts under the names QQCleanScenes calls them by.

fun SceneItem.setTitle(text: CharSequence) {
    title = text
}

/** The storage text of the size found and the files counted. */
fun ScenesLandingBase.createTitle(totalBytes: Long, fileCount: Long): CharSequence = buildStorageText(totalBytes, fileCount)
