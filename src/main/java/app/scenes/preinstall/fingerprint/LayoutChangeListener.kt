/*
 * Attaches the finger animation once the action button has been laid out. The fragment registers
 * it only when the button is not yet laid out, and it writes the resulting view back into the
 * fragment.
 */
package app.scenes.preinstall.fingerprint

import android.view.View
import app.ui.binding2.PreInstallBinding

class LayoutChangeListener(private val owner: PreInstallScenesFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // It unregisters itself first, so the animation is attached on the first layout pass only.
        v.removeOnLayoutChangeListener(this)
        if (owner.isVisible) {
            owner.fingerView = owner.fingerHelper.attachFingerAnimation(
                (owner.binding as PreInstallBinding).container,
                (owner.binding as PreInstallBinding).actionButton,
                delay = 130.0f
            )
        }
    }
}
