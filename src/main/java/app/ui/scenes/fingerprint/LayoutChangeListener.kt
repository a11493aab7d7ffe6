package app.ui.scenes.fingerprint

import android.view.View

class LayoutChangeListener(private val fragment: ScenesFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerprintView = fragment.fingerHelper.value.attachFingerAnimation(fragment.binding.contentLayout, fragment.binding.actionButton, fingerSize = 130f)
        }
    }
}
