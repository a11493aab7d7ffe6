package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.AudioHelper

/** The music stream's volume now. */
val AudioHelper.currentVolume: Int
    get() = getVolume()

/** The title bar's background with its defaults (white, applied as a colour resource). */
fun NewTitleBar.applyBackground() = with(NewTitleBar.Companion) { this@applyBackground.applyBackground(0, false, 0b11) }
