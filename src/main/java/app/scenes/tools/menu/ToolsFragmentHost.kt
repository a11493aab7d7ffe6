package app.scenes.tools.menu

import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment

/** The tools page that a menu click acts on. */
typealias ToolsFragmentHost = ToolsFragment

val ToolsFragment.toolsFragment: ToolsFragment get() = this
