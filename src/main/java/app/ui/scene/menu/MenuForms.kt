package app.ui.scene.menu

import app.model.SceneItem
import app.tools.data.model.ToolItem

// The names in which the home menus' rows read a tool's title and a scene's texts.

val ToolItem.title: CharSequence get() = getTitle()

/** A scene's name as a menu shows it. */
val SceneItem.label: CharSequence get() = name

val SceneItem.description: CharSequence? get() = summary
