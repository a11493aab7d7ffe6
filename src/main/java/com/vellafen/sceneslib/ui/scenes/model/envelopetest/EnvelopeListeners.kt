package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.view.animation.Animation
import androidx.lifecycle.Observer

/** While the scene's steps run, the page's ring turns. */
class EnvelopeStateObserver(private val fragment: EnvelopeTestFragment) : Observer<Boolean> {
    override fun onChanged(running: Boolean) {
        val ring = fragment.binding.ivRotate
        if (running) ring.startAnimation(fragment.createRotateAnimation()) else ring.clearAnimation()
    }
}

/** A retest's turning ring: once it is cancelled (the round is done) the ring stands still. */
class EnvelopeRotateListener(private val fragment: EnvelopeTestFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        fragment.binding.ivRotate.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
