/*
 * Shows NotifyModel's app list in a RecyclerView behind a coloured title bar whose left action
 * closes the host activity. initLayout starts loading package info on an IO coroutine and
 * subscribes the adapter to NotifyModel.appList, so rows appear whenever that data is published.
 * Item changes come back from the adapter as a position and only that row is redrawn.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.observe
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.sceneslib.R
import com.app.sceneslib.databinding.NotifyFragmentAppBinding
import com.app.sceneslib.ui.scenes.model.tools.newtools.adapter.notify.NotifyAppAdapter
import com.app.sceneslib.ui.scenes.model.tools.newtools.data.notify.NotifyModel
import com.common.base.ui.page.navigation.NavigationTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/new_tools/notify/app")
class NotifyAppFragment : NavigationTarget<NotifyFragmentAppBinding>() {
    /**
     * Created lazily on first access in initLayout, so the same adapter instance is kept across
     * later accesses.
     */
    val model by lazy { NotifyAppAdapter() }

    override fun initLayout() {
        // Loading runs off the main thread, so the list may stay empty until NotifyModel publishes
        // appList.
        scope.launch(Dispatchers.IO) {
            NotifyModel.loadPackInfos()
        }
        binding.titleBar.setTitle(ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 163))
        binding.titleBar.applyBackground(R.color.notify_color)
        binding.titleBar.setClickActions({ activity?.finish() }, {})
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = model
        // Rebinds only the reported row instead of the whole list.
        model.listener = { position -> model.notifyItemChanged(position) }
        // Observing with the fragment as owner stops updates once it is destroyed.
        NotifyModel.appList.observe(this) { model.setList(it) }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NotifyFragmentAppBinding {
        return NotifyFragmentAppBinding.inflate(inflater, container, false)
    }

    override fun loadData() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
