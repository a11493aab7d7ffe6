package app.cache.qqclean

import app.model.SceneItem

// SceneItem's fields under the names the scenes of this package read and write.

// The run that the scene's state hands on when it is shown (WechatCacheCleanScenes' finish callback).
val SceneItem.onFinish: (() -> Unit)?
    get() = items

// The storage text that the scene's title shows.
fun SceneItem.updateSizeText(text: CharSequence) {
    title = text
}
