/*
 * Handles a click on a ToggleState row. It flips that row's enabled flag, recomputes the owning
 * group's visible flag as "every child enabled", and rebuilds the list.
 */
package app.junk.detail

import android.view.View
import app.model.ToggleState
import app.ui.base2.BaseListAdapter
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class GroupCheckListener(val owner: AdLoadingViewModelHolder) :
    BaseListAdapter.OnItemClickListener<ToggleState> {
    override fun onItemClick(view: View, position: Int, item: ToggleState) {
        val junkDetailViewModel = JunkDetailFragment.getJunkViewModel(owner.getFragment())
        item.enabled = !item.enabled
        val target = item.target
        // Starts true, so a group whose items are null or empty ends up visible.
        var isAllEnabled = true
        target.items?.forEach {
            isAllEnabled = isAllEnabled && it.enabled
        }
        target.visible = isAllEnabled
        junkDetailViewModel.refreshData()
    }
}
