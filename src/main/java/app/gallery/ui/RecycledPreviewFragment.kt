/*
 * Shows recycled items for one media path in a three-column grid and lets the user select them.
 * initData reads the path from arguments, sets the titles, and observes two sources: the view
 * model's recycled items for that path, and the TaskRegistry selection. Item clicks flow through
 * ItemSelectionBinder into the registry, whose LiveData then notifies this fragment. The header
 * checkbox flips allSelected and pushes selectedItems to the registry's listeners.
 */
package app.gallery.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.di.mmkv.AppComponentHolder as BaseApp
import app.base.lib.common.core.widget.drawable.ItemSpacing
import app.crypto.StringCipher as StringCodec
import app.gallery.base.ui.mvvm.BaseFragment
import app.gallery.base.util.ResourceUtils
import app.cleanup.ui.adapter.CleanupAdapter
import app.db.entity.ItemEntity
import app.gallery.ui.databinding.CleanupxFragmentRecycledBinding
import app.gallery.task.TaskRegistry
import app.gallery.viewmodel.RecycledViewModel
import app.list.adapter.CleanAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import oOOo0.oO000o0o.O0o0o

class RecycledPreviewFragment : BaseFragment<CleanupxFragmentRecycledBinding, RecycledViewModel>() {

    /**
     * lateinit: it is set only when arguments exist, so reading it at the view-model call throws
     * if the fragment was built without them, as newInstance avoids.
     */
    lateinit var mediaPath: String
    var allSelected = false
    val adapter = CleanAdapter()
    val selectedItems = mutableListOf<ItemEntity>()
    val displayItems = ArrayList<ItemEntity>()

    override fun getLayoutId() = CleanFragmentRef.cleanupx_fragment_recycled

    override fun bindListeners() {
        // An inner CleanupAdapter renders every ItemEntity row in the outer CleanAdapter and
        // routes clicks to ItemClickListener and selection toggles to ItemSelectionBinder.
        val adapter1 = CleanupAdapter().apply {
            clickListener = ItemClickListener(this@RecycledPreviewFragment)
            listener = ItemSelectionBinder()
        }
        adapter.register(
            ItemEntity::class,
            adapter1
        )

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireActivity(), 3)
            val decoration = DividerItemDecoration(requireActivity(), 0)
            // 8dp gap between the grid cells
            val appResources = BaseApp.baseAppComponent.context().resources
            // Converts dp to px with rounding; for example, at density 2.75, 8 × 2.75 + 0.5 =
            // 22.5, which truncates to 22 px.
            decoration.setDrawable(ItemSpacing((appResources.displayMetrics.density * 8f + 0.5f).toInt()))
            addItemDecoration(decoration)
            adapter = this@RecycledPreviewFragment.adapter
        }
        binding.checkbox.setOnClickListener {
            // Each tap flips the flag, swaps the checkbox drawable, then sends the registry the
            // negation of the new state.
            allSelected = !allSelected
            if(allSelected) binding.checkbox.background = ResourceUtils.getResources().getDrawable(CleanDrawableRef.cleanupx_checkbox_selected, null)
            else binding.checkbox.background =  ResourceUtils.getResources().getDrawable(CleanDrawableRef.cleanupx_checkbox_white_unselectd, null)
            TaskRegistry.getInstance().updateListeners(selectedItems,allSelected.not())
        }

    }

    override fun initData() {
        val bundle= arguments
        if(bundle != null) {
            mediaPath = bundle.getString(O0o0o.oOoo0oOO(byteArrayOf(), 159),"")
            // Title and subtitle get the same text, picked by whether mediaPath contains a marker
            // string.
            val title_ = if (mediaPath.contains(StringCodec.decode(byteArrayOf(), 216))) {
                StringCodec.decode(byteArrayOf(), 181)
            } else {
                O0o0o.oOoo0oOO(byteArrayOf(), 254)
            }
            binding.titleView.text = title_
            binding.subtitleView.text = title_
        }
        mViewModel.getRecycledItems(mediaPath)
            .observe(requireActivity(), ListChangeObserver2(this))
        val vm = TaskRegistry.getInstance()
        vm.itemsLiveData.observe(this, ItemListObserver(this))
    }

    override fun onResume2() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getViewModel(): RecycledViewModel {
        // Activity-scoped, so fragments of the same activity share this RecycledViewModel
        // instance.
        return activityViewModels<RecycledViewModel>().value
    }

    companion object {
        fun newInstance(mediaType: String): RecycledPreviewFragment {
            val args = Bundle().apply {
                // Stores the media type as a string argument for initData to read.
                putString(StringCodec.decode(byteArrayOf(), 96), mediaType)
            }
            return RecycledPreviewFragment().apply { arguments = args }
        }
    }
}
