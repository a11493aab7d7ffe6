package com.vellafen.module.cleanup.ui.point

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.point.PointClickListener
import app.cleanup.point.PointViewModel
import app.cleanup.point.ToolsFragmentHost
import app.cleanup.ui.adapter2.CleanupAdapter
import app.scenes.data.model.AdLoader
import app.scenes.module.cleanup.databinding.AppContainer
import app.gallery.base.ui.mvvm.BaseFragment
import app.widget.list.CleanAdapter
import cn.umvandroiduq.ptctsalloy.R
import kotlinx.coroutines.launch

/** The suggestion list: the menu manager's suggestions, each with a fix-it button that PointClickListener handles. */
class PointFragment : BaseFragment<AppContainer, PointViewModel>() {

    val adapter = CleanAdapter().apply {
        register(AdLoader::class.java, CleanupAdapter().apply {
            itemClickListener = PointClickListener(ToolsFragmentHost(this@PointFragment))
        })
    }

    override fun getViewModel(): PointViewModel = ViewModelProvider(this).get(PointViewModel::class.java)

    override fun getLayoutId() = R.layout.cleanup_fragment_point

    override fun bindListeners() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        getViewModel().menuListState.observe(viewLifecycleOwner, Observer { list ->
            adapter.setItems(list)
            adapter.notifyDataSetChanged()
        })
    }

    override fun initData() {
        val viewModel = getViewModel()
        viewModel.viewModelScope.launch {
            viewModel.menuList.setValue(viewModel.menuLazy.value.provider.value.loadMenuList())
        }
    }
}
