package scenes.newtools.app.ui.module.tools.page.screen.bean

/** A volume preset of the audio page: its label and its level (0..1 of the maximum). */
data class AudioItem(val name: String, val level: Float)
