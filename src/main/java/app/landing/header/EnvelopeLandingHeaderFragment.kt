/*
 * Shows a scene's ranked cards in a vertical list. initData copies the cards when the current
 * scene of the activity-shared ScenesViewModel is an EnvelopeTestLanding. bindListeners then sorts
 * a copy of them and hands it to a MultiTypeAdapter built by EnvelopeAdapterFactory. items must be
 * filled before bindListeners runs, or the list is left unfilled.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.cache.qqclean.EnvelopeTestLanding
import app.databinding.scenes.RecyclerBinding
import app.model.RankedItem
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.ViewModelFactory
import app.ui.adapter.junkdetail.HostDelayAdapter
import app.ui.databinding.base.SceneBaseFragment as BaseFragment
import app.ui.databinding.base.ViewModelHolder
import app.util.coroutine.CoroutineUtils
import com.drakeet.multitype.MultiTypeAdapter

class EnvelopeLandingHeaderFragment : BaseFragment<RecyclerBinding, ScenesViewModel, ViewModelHolder>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_envelope
    }

    override fun initData() {
        val currentScene = viewModel.getCurrentScene()
        // Any other scene leaves items null.
        if (currentScene is EnvelopeTestLanding) {
            items = currentScene.cards
        }
    }

    override fun bindListeners() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        val adapter = CoroutineUtils.createLazy(EnvelopeAdapterFactory)
        binding.recyclerView.adapter = adapter.value
        // 提交初始化时传递的数据
        items?.let { itemList ->
            if (itemList.isNotEmpty()) {
                // Sorting a copy leaves items in its given order, and sort() relies on RankedItem
                // being Comparable.
                val sortedItems = itemList.toMutableList()
                if (sortedItems.size > 1) {
                    sortedItems.sort()
                }
                adapter.value.items = sortedItems
            }
        }
        // Refreshes the list even when items was null or empty.
        adapter.value.notifyDataSetChanged()
    }

    override fun createViewModel(): ViewModelHolder {
        // The provider is scoped to the activity, so every fragment of it that uses this provider
        // gets the same ScenesViewModel.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun onResume2() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    
    var items: List<RankedItem>? = null

    private object EnvelopeAdapterFactory : () -> MultiTypeAdapter {
        /**
         * Each call builds a new adapter whose single RankedItem binder has enableHostDelay
         * switched on.
         */
        override fun invoke(): MultiTypeAdapter {
            val itemAdapter = HostDelayAdapter()
            itemAdapter.enableHostDelay = true
            return MultiTypeAdapter().apply { register(RankedItem::class, itemAdapter) }
        }
    }
}
