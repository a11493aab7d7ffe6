/*
 * Forwards a tapped setting straight to the host's onItemClicked, ignoring the view and position.
 */
package app.clean.junk.header

import android.view.View
import app.config.model.Setting
import app.ui.base2.BaseListAdapter

class ItemClickListener(private val adapterHost: JunkGroupView) : BaseListAdapter.OnItemClickListener<Setting> {
    override fun onItemClick(view: View, position: Int, item: Setting) {
        adapterHost.onItemClicked(item)
    }
}
