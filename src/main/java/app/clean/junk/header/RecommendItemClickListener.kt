/*
 * Opens the tapped recommended scene from the recommendation list, using the context of the view
 * that owns the list.
 */
package app.clean.junk.header

import android.view.View
import app.scenes.landing.ScenesLandingBase
import app.ui.base2.BaseListAdapter

class RecommendItemClickListener(val recommendView: RecommendView) : BaseListAdapter.ItemClickListener<ScenesLandingBase> {
    override fun onItemClick(view: View, position: Int, t: ScenesLandingBase) {
        t.tryShowScene(recommendView.context)
    }
}
