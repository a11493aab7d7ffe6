/*
 * Handles a click on a home card record by routing it on its type: ToolItem records go to the
 * tools view model and every other record is launched as a scene by the home view model.
 */
package app.home.header

import android.view.View
import app.model.BaseRecord
import app.tools.data.model.ToolItem
import app.ui.base2.BaseListAdapter
import app.common.adapter.CleanAdapter
import com.vellafen.vest.green9Cleanup.ui.HomeFragment

class HomeCardClickListener(
    private val fragment: AdLoadingViewModelHolder,
    private val delegate: CleanAdapter
) : BaseListAdapter.OnItemClickListener<BaseRecord> {
    override fun onItemClick(view: View, position: Int, item: BaseRecord) {
        if (item is ToolItem) {
            HomeFragment.getToolsViewModel(fragment.homeFragment)
                .handleToolClick(fragment.homeFragment.requireActivity(), item)
        } else {
            HomeFragment.getHomeViewModel(fragment.homeFragment)
                .launchScene(fragment.homeFragment.requireActivity(), item)
        }

        // This step is outside the if, so it runs once for each click, with the adapter passed in
        // as delegate.
        HomeFragment.getHomeViewModel(fragment.homeFragment)
            .onRecordClick(delegate, position, item)
    }

}
