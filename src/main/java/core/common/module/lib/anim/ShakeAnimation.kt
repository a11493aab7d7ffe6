package core.common.module.lib.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.anim.createJitterAnimator

/** Shakes the button to draw the eye, for as long as [owner] is shown (app.ui.anim's jitter). */
fun View.startShakeAnimation(owner: LifecycleOwner) = createJitterAnimator(this, owner.lifecycle)
