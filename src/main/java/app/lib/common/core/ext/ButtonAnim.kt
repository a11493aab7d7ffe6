package app.lib.common.core.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import core.common.module.lib.anim.startShakeAnimation

/** The reward dialogs' button shake under this package's name. */
fun View.setAnimationSize(owner: LifecycleOwner) = startShakeAnimation(owner)
