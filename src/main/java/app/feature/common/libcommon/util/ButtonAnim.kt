package app.feature.common.libcommon.util

import android.view.View
import androidx.lifecycle.LifecycleOwner
import core.common.module.lib.anim.startShakeAnimation

/** The reward dialogs' button shake under this package's name. */
fun View.startButtonAnim(owner: LifecycleOwner) = startShakeAnimation(owner)
