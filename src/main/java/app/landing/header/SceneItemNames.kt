package app.landing.header

import app.model.SceneItem

/** The speed header's texts: the scene's title and subtitle, as the other headers show them. */
val SceneItem.ready: CharSequence
    get() = title

val SceneItem.code: CharSequence
    get() = subtitle

fun SceneItem.getType() = type
