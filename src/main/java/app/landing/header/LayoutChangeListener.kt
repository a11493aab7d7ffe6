/*
 * Rebuilds the header overlay of a ReportHeaderFragment once the observed view has been laid out.
 */
package app.landing.header

import android.view.View
import app.di.mmkv.AppComponentHolder

class LayoutChangeListener(
    @JvmField val fragment: ReportHeaderFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Unregisters itself on the first callback, so each registration rebuilds the overlay only
        // once.
        v.removeOnLayoutChangeListener(this)
        // Drops the previous overlay before adding a new one, so repeated registrations leave one
        // overlay.
        fragment.presenter.removeFromParent(fragment.overlayView)
        // With density 2.0 the offset is -60 + 0.5 = -59.5, which toInt truncates toward zero,
        // giving -59.
        fragment.overlayView = fragment.presenter.addOverlay(
            fragment.getBinding<LandingHeaderOverlayBinding>().container,
            fragment.getBinding<LandingHeaderOverlayBinding>().layout,
            20,
            // -30dp converted to pixels
            (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * -30.0F + 0.5F).toInt(),
            100F
        )
    }
}
