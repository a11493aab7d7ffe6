package com.mc.cpyr.molule_change_background

/** The change-background module's animation styles. */
object AnimatorRes {
    /** The folder list opens under the picker's title. */
    @JvmField
    val imageFolderAnimator = android.R.style.Animation_Dialog
}
