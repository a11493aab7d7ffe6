/*
 * Handles clicks on a TrackInfo group row. The check icon flips the group's visible flag and
 * copies it onto every child's enabled flag. Any other click flips the group's own enabled flag,
 * which refreshData uses to decide whether the children are listed. Either way, the list is then
 * rebuilt.
 */
package app.junk.detail

import android.view.View
import cn.umvandroiduq.ptctsalloy.R.id as ResourceIds
import app.model.TrackInfo
import app.ui.base2.BaseListAdapter
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ChildCheckListener(val owner: AdLoadingViewModelHolder) :
    BaseListAdapter.OnItemClickListener<TrackInfo> {
    override fun onItemClick(view: View, position: Int, item: TrackInfo) {
        if (view.id == ResourceIds.item_check_iv) {
            val junkDetailViewModel = JunkDetailFragment.getJunkViewModel(owner.getFragment())
            item.visible = !item.visible
            // When items is null, only the group's visible flag changes.
            item.items?.forEach {
                it.enabled = item.visible
            }
            junkDetailViewModel.refreshData()
        } else {
            val junkDetailViewModel = JunkDetailFragment.getJunkViewModel(owner.getFragment())
            item.enabled = !item.enabled
            junkDetailViewModel.refreshData()

        }
    }
}
