/*
 * Handles a list item click by casting its data to PayloadBase, launching a scene for it through
 * the home view model, and then reporting the adapter and position to that view model.
 */
package app.home.header

import android.view.View
import app.clean.adapter.CleanAdapter
import app.model.PayloadBase
import app.ui.base2.BaseListAdapter
import com.vellafen.vest.green9Cleanup.ui.HomeFragment

class ItemClickListener(
    @JvmField val fragmentRef: FragmentRef<HomeFragment>,
    @JvmField val listener: CleanAdapter
) : BaseListAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, data: Any) {
        // Throws if the clicked data is not a PayloadBase.
        val item = data as PayloadBase
        val sceneViewModel = HomeFragment.getHomeViewModel(fragmentRef.fragment)
        // requireContext throws IllegalStateException when the fragment has no context, so neither
        // view-model call runs then.
        val ctx = fragmentRef.fragment.requireContext()
        sceneViewModel.launchScene(ctx, item)
        // Runs after launchScene, so the scene is started before the click is handled.
        HomeFragment.getHomeViewModel(fragmentRef.fragment).handleItemClick(listener, position, item)
    }
}
