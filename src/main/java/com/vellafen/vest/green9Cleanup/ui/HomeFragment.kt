package com.vellafen.vest.green9Cleanup.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.home.header.HomeHeaderViewModel
import app.home.header.HomeHeaderViewModelFactory
import app.scenes.tools.menu.ToolFactory
import app.scenes.tools.menu.ToolsViewModel

/**
 * The cleaner home page whose lists' click listeners (app.home.header's Home*ClickListener, ItemClickListener)
 * reach the home's view models through it: the home's entries and scenes, and the tools, both shared by the activity.
 */
open class HomeFragment : Fragment() {

    companion object {
        @JvmStatic
        fun getHomeViewModel(fragment: HomeFragment): HomeHeaderViewModel =
            ViewModelProvider(fragment.requireActivity(), HomeHeaderViewModelFactory()).get(HomeHeaderViewModel::class.java)

        @JvmStatic
        fun getToolsViewModel(fragment: HomeFragment): ToolsViewModel =
            ViewModelProvider(fragment.requireActivity(), ToolFactory()).get(ToolsViewModel::class.java)
    }
}
