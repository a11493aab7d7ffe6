package app.scenes.lib.model.tools.newtools.ui.feature.screens.widget.brightness

/** Sets the screen's brightness to a level of 1..255. */
interface BrightnessSetter {
    fun setBrightness(value: Int)
}
