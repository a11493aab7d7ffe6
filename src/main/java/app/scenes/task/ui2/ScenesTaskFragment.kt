/*
 * Shows a list of task items backed by the activity-scoped PopupScenesViewModel. setupViews logs
 * an analytics event, builds the title, hands a DismissConsumer to the view model's poll, and
 * wires three LiveData streams: readyData to StatusTextObserver, itemsData to ListObserver and
 * countData to ItemChangeObserver. Those observers read the fragment's binding, adapter and
 * pendingCallback directly.
 */
package app.scenes.task.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as BuilderText
import app.base.ui.core.fragment.binding.BaseBindingFragment
import app.diagnostics.util.AnalyticsDispatcher
import app.download.model.StateLayoutListener
import app.events.dispatch.PopupScenesViewModel
import app.lifecycle2.AdLoader
import app.shortcut.db.PopupSettings
import app.task.adapter.TaskAdapter
import app.ui.binding2.ListLayoutBinding

class ScenesTaskFragment : BaseBindingFragment<ListLayoutBinding>() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 236)
        }
    }

    /**
     * Activity scope means this instance outlives the fragment's view and is shared by the same
     * activity.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }
    val adapter: AdLoader by lazy {
        // Items of type PopupSettings.Task are rendered by the registered TaskAdapter delegate.
        AdLoader().apply { registerDelegate(PopupSettings.Task::class, TaskAdapter()) }
    }
    /**
     * DismissConsumer invokes and then clears this; null means no result is awaited.
     */
    var pendingCallback: StateLayoutListener<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ListLayoutBinding.inflate(inflater, container, false)

    override fun initData() {}

    override fun setupViews() {
        // strings are stored XOR-chained and decoded in place
        val eventBytes = byteArrayOf()
        // Runs from the end backward so each byte is XORed with its predecessor while that
        // predecessor is still encoded.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it is unmasked with a fixed key instead.
        eventBytes[0] = (eventBytes[0].toInt() xor 152).toByte()
        AnalyticsDispatcher.dispatchEvent(String(eventBytes, Charsets.UTF_8), viewModel.extras)
        val titleView = binding.titleText
        val builder = BuilderText.buildText(byteArrayOf(), 38, titleView)
        val titleBytes = byteArrayOf()
        for (i in 23 downTo 1) {
            titleBytes[i] = (titleBytes[i].toInt() xor titleBytes[i - 1].toInt()).toByte()
        }
        titleBytes[0] = (titleBytes[0].toInt() xor 29).toByte()
        titleView.text = builder.append(String(titleBytes, Charsets.UTF_8))
            .append(StringDecoder.decode(byteArrayOf(), 5)).toString()
        // The consumer forwards the polled Boolean outcome to pendingCallback.
        viewModel.poll(DismissConsumer<Boolean>(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.readyData.observe(viewLifecycleOwner, StatusTextObserver(this))
        viewModel.itemsData.observe(viewLifecycleOwner, ListObserver(this))
        viewModel.countData.observe(viewLifecycleOwner, ItemChangeObserver(this))
    }

    override fun onDestroyView() { super.onDestroyView() }
}
