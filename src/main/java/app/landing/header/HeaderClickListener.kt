/*
 * Opens the scene with the stored id in the fragment's context; a null id makes the click do
 * nothing, and id 19 is also reported to Analytics first.
 */
package app.landing.header

import android.view.View
import app.download.model.stats.Analytics
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class HeaderClickListener(
    @JvmField val fragment: ReportHeaderFragment,
    @JvmField val sceneId: Int?
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (sceneId == 19) {
            Analytics.trackHeaderClick()
        }

        sceneId?.let {
            ScenesManager.getInstance().openScene(fragment.requireContext(), it)
        }
    }
}
