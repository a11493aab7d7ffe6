package com.mc.cpyr.module_phrase.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.layout.model.Marker
import app.phrase.coroutine.AdapterChangeObserver
import app.phrase.coroutine.PhraseDetailObserver
import app.phrase.coroutine.PhraseListObserver
import app.phrase.coroutine.PhraseSelectionJob
import app.phrase.coroutine.PhraseStateObserver
import app.phrase.coroutine.ToolbarActionListener
import app.phrase.coroutine.WalletBalanceObserver
import app.phrase.coroutine.PhraseViewModel
import app.phrase.coroutine.PhraseViewModelFactory
import app.phrase.databinding.PhraseFragmentBinding
import app.phrase.ui.adapter.PhraseAdapter
import app.phrase.ui.adapter.PhraseAnswerAdapter
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import com.mc.cpyr.lib_common.data.source.SensorHolder
import kotlinx.coroutines.Job

// The idiom quiz: a 4x4 grid of two crossing idioms with one character left open, and four
// characters to choose from. A right choice fills the cell and scores; the view model keeps count.
class PhraseFragment : BindingFragment<PhraseFragmentBinding>() {

    val viewModel: PhraseViewModel by viewModels { PhraseViewModelFactory() }

    var phraseAdapter: PhraseAdapter? = null
    var answerAdapter: PhraseAnswerAdapter? = null

    // The quiz's lists: a changed grid cell and a marked choice refresh the item at their position.
    val adapter: ItemRefresher? get() = if (phraseAdapter == null && answerAdapter == null) null else ItemRefresher()

    var remaining = 0
    var job: Job? = null
    var overlay: View? = null
    val configLazy = lazy { PhraseGuide() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhraseFragmentBinding =
        PhraseFragmentBinding.inflate(inflater, container, false)

    override fun getViewModel(): BaseViewModel = viewModel

    fun requireBinding(): PhraseFragmentBinding = binding

    override fun setupViews() {
        binding.phraseRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.answerRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        viewModel.phraseData.observe(viewLifecycleOwner, PhraseListObserver(this))
        viewModel.itemsData.observe(viewLifecycleOwner, PhraseDetailObserver(this))
        viewModel.statusData.observe(viewLifecycleOwner, AdapterChangeObserver(this))
        viewModel.changeData.observe(viewLifecycleOwner, PhraseStateObserver(this))
        binding.toolbar.setToolbarListener(ToolbarActionListener(this))
        SensorHolder.getInstance().valueLiveData().observe(viewLifecycleOwner, WalletBalanceObserver(this))
    }

    // A new question: no choice is pending and no hint is shown.
    fun resetState() {
        viewModel.isLoading = false
        viewModel.isRewarded = false
        removeOverlay()
    }

    // Takes the marks off the choices before the hint marks the right one.
    fun refreshHighlight() {
        answerAdapter?.answers?.forEach { it.visible = false }
        answerAdapter?.notifyDataSetChanged()
    }

    // The cell of the right choice, which the hint points at.
    fun rootView(): View? {
        val right = viewModel.findMatchingPhrase() ?: return null
        return binding.answerRecycler.findViewHolderForAdapterPosition(right.position)?.itemView
    }

    private fun removeOverlay() {
        overlay?.let { binding.container.removeView(it) }
        overlay = null
    }

    inner class ItemRefresher {
        fun notifyItemChanged(position: Int) {
            phraseAdapter?.notifyItemChanged(position)
            answerAdapter?.notifyItemChanged(position)
        }
    }

    inner class AnswerListener : PhraseAnswerAdapter.OnAnswerClickListener {
        override fun onItemClick(view: View, position: Int, answer: Marker?) {
            val section = viewModel.phraseData.value ?: return
            if (answer == null || viewModel.isLoading) return
            val cell = section.tags.firstOrNull { it.enabled } ?: return
            viewModel.isLoading = true
            job?.cancel()
            removeOverlay()
            val right = cell.name == answer.label
            viewModel.isRewarded = right
            if (right) {
                cell.note = answer.label
                viewModel.statusData.value = cell
            }
            val activity = requireActivity()
            viewModel.launch { PhraseSelectionJob(viewModel, cell, answer, activity).run() }
        }
    }
}
