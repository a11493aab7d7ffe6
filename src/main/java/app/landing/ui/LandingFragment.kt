/*
 * Shows a vertical recycler list of guide states taken from a view model shared across the
 * activity. loadItems copies the guides out of the view model's cooling state, and
 * setupRecyclerView sorts them and hands them to a new callback adapter. The list therefore shows
 * guides only if loadItems, or an outside write to guides, has run first.
 */
package app.landing.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.callback.CallbackAdapter
import app.cooling.ui.CoolingUiState
import app.data.status.SecurityCheckViewModel2
import app.data.status.SecurityCheckViewModelFactory
import app.databinding.LandingFragmentBinding
import app.gallery.base.GalleryBaseFragment
import app.landing.adapter.AdapterConfig
import app.permission.state.GuideState
import java.util.Collections

class LandingFragment : GalleryBaseFragment() {

    @JvmField
    var guides: List<GuideState>? = null

    override fun getLayoutResId(): Int {
        return R.layout.scenes_fragment_landing_header_envelope
    }

    override fun setupRecyclerView() {
        val binding = this.binding as LandingFragmentBinding
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))

        // 在recyclerView中显示的内容
        val adapter by lazy(LandingAdapterFactory)
        val binding1 = this.binding as LandingFragmentBinding
        binding1.recyclerView.setAdapter(adapter)

        // A null or empty list leaves the adapter without items. Otherwise a copy is sorted in
        // GuideState's natural order, so the guides field keeps its own order.
        guides?.let {
            if (!it.isEmpty()) {
                val sortedList = it.toMutableList()
                if (sortedList.size > 1) {
                    Collections.sort(sortedList)
                }
                adapter.setItems(sortedList)
            }
        }

        adapter.notifyDataSetChanged()
    }

    object LandingAdapterFactory : () -> CallbackAdapter {
        override fun invoke(): CallbackAdapter {
            val adapterConfig = AdapterConfig().apply {
                enabled = true
            }
            return CallbackAdapter().apply {
                register(GuideState::class, adapterConfig)
            }
        }
    }

    override fun createViewModel(): SecurityCheckViewModel2 {
        // Scoped to the activity, so fragments of the same activity get the same view model
        // instance.
        return ViewModelProvider(requireActivity(), SecurityCheckViewModelFactory()).get(SecurityCheckViewModel2::class.java)
    }

    override fun onDataLoaded() {
    }

    override fun loadItems() {
        val coolingUiState = (viewModel as SecurityCheckViewModel2).coolingItem
        // Any other state type leaves guides unchanged.
        if (coolingUiState is CoolingUiState) {
            guides = coolingUiState.guides
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
