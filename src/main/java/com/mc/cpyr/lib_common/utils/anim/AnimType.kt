package com.mc.cpyr.lib_common.utils.anim

/**
 * The kinds of lifecycle animator, in the order the pages choose them by ordinal: a view's rotation
 * (ViewAnimator), another view property (ViewPropertyAnimator), a plain value (FloatAnimator) and a
 * repeating zoom (RepeatingAnimation).
 */
enum class AnimType {
    ROTATION,
    PROPERTY,
    VALUE,
    ZOOM,
}
