/*
 * Hosts the one-key clean landing header, which shares the activity-scoped ScenesViewModel and
 * sets no texts or listeners. It also holds an adapter that can show ad placements.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.ad.binder.AdPlacementBinder
import app.ads.model.AdPlacement
import app.list.adapter.CleanAdapter
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.ViewModelFactory
import app.ui.databinding.base.ModelBaseFragment as BaseFragment
import app.ui.databinding.base.ViewModelHolder
import app.download.model.R

class OneKeyLandingHeaderFragment : BaseFragment<ViewModelHolder>() {
    override fun getLayoutId(): Int
        = R.layout.scenes_fragment_landing_header_one_key_clean

    override fun initData() = Unit

    override fun bindListeners() {
    }

    override fun onResume2() = Unit

    override fun createViewModel(): ViewModelHolder =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)

    /**
     * Built on first access, not at construction. Because it calls requireActivity(), that first
     * access must happen while the fragment is attached.
     */
    @JvmField
    val lazyViewModel: Lazy<CleanAdapter> = lazy {
        CleanAdapter().apply {
            // AdPlacement items are bound by an AdPlacementBinder whose status consumer drops
            // every update it receives.
            addPlacement(
                AdPlacement::class,
                AdPlacementBinder(
                    requireActivity(),
                    AdStatusConsumer
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
