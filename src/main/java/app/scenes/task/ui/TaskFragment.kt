/*
 * Shows a queue of pending actions from a view model shared with the host activity. Each
 * sceneQueue emission sets the title, shows or hides the subtitle, and refills the list. The
 * lazily created adapter is attached to the list on the first non-null update.
 */
package app.scenes.task.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.databinding.base.PlainBaseFragment as BaseFragment
import com.app.main.R
import com.app.main.databinding.ScenesFragmentTaskBinding
import app.model.NamedGroup
import app.model.PendingAction
import app.ui.adapter.junkdetail.TaskItemDelegate
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.ViewModelFactory
import com.common.util.kotlin.ext.delegate.unsafeLazy
import com.drakeet.multitype.MultiTypeAdapter

class TaskFragment : BaseFragment() {

    /**
     * Built on first access and kept for the fragment's lifetime, so the same adapter is reused if
     * the view is recreated.
     */
    private val adapter = unsafeLazy {
        MultiTypeAdapter().apply {
            register(PendingAction::class, TaskItemDelegate())
        }
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_task

    override fun initData() {}

    override fun observeViewModel() {
        super.observeViewModel()
        getViewModel<ScenesViewModel>().sceneQueue.observe(viewLifecycleOwner) { queue ->
            updateQueue(queue)
        }
    }

    override fun bindListeners() {
        (binding as ScenesFragmentTaskBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TaskFragment.context)
        }
    }

    override fun onResume2() {}

    override fun createViewModel(): ScenesViewModel {
        // Scoped to the activity, so fragments of the same activity share one ScenesViewModel.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    private fun updateQueue(queue: NamedGroup?) {
        // A null emission leaves the current title, subtitle and rows unchanged.
        queue ?: return
        val viewBinding = binding as ScenesFragmentTaskBinding
        viewBinding.titleView.text = queue.title
        if (queue.subtitle.isEmpty()) {
            viewBinding.subtitleView.visibility = View.GONE
        } else {
            viewBinding.subtitleView.text = queue.subtitle
            viewBinding.subtitleView.visibility = View.VISIBLE
        }

        // Attach the adapter only the first time
        (queue.items ?: emptyList<PendingAction>())
            .takeIf { viewBinding.recyclerView?.adapter == null }
            ?.let { viewBinding.recyclerView.adapter = adapter.value }
        // Null items become an empty list, which clears the rows; notifyDataSetChanged redraws
        // every row because no diff is computed.
        adapter.value.items = queue.items ?: emptyList()
        adapter.value.notifyDataSetChanged()
    }

    fun getAdapter() = adapter.value

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
