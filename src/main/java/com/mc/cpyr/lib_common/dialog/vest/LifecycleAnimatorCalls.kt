package com.mc.cpyr.lib_common.dialog.vest

import android.view.View
import lifecycle.animation.LifecycleAnimator

// LifecycleAnimator's animate in the form the dialogs call it.
fun LifecycleAnimator.start(view: View, duration: Long, vararg values: Float) = animate(view, duration, *values)
