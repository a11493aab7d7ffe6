/*
 * Invoking this object shows a guide over the target in the host's lifecycle scope, passing a
 * SecondGuideOpenAction built around this object, and returns true.
 */
package app.quavilor.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ui.overlay.guide.GuideHelper

class GuideStartLambda(
    val host: GuideHost, val target: View, val activity: FragmentActivity
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(host.lifecycleScope, target, SecondGuideOpenAction(this))
        return true
    }
}
