package app.ui.anim2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import core.common.module.lib.anim.startShakeAnimation

/** Starts a dialog button's shake for as long as its owner is shown. */
object AnimLauncher {
    fun start(view: View, owner: LifecycleOwner) = view.startShakeAnimation(owner)
}
