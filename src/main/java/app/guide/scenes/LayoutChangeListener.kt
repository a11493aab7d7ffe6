/*
 * Attaches the finger animation to the guide's action button after the button's next layout, for
 * the case where bindContent ran before the button had been laid out.
 */
package app.guide.scenes

import android.view.View
import app.ui.binding2.GuideBinding

class LayoutChangeListener(val fragment: GuideFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first keeps later layouts from attaching another animation.
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.animation = fragment.fingerHelper.attachFingerAnimation(
                (fragment.requireBinding() as GuideBinding).contentLayout,
                (fragment.requireBinding() as GuideBinding).actionButton,
                size = 130f
            )
        }
    }
}
