package com.vellafen.sceneslib.entity

/**
 * The look of a scene's landing page (its header and content). The pages branch on the ordinals:
 * 0 the default header, 1 speed, 2 clean, 7 news; no caller names the styles at 3 to 6.
 */
enum class ScenesLandingStyle {
    DEFAULT,
    SPEED,
    CLEAN,
    STYLE_3,
    STYLE_4,
    STYLE_5,
    STYLE_6,
    NEWS
}
