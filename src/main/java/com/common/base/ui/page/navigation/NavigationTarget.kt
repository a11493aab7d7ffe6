package com.common.base.ui.page.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/** A toolbox page on its typed binding ([createBinding]): [initLayout] then [loadData] once the view is made; [scope] is the page's. */
abstract class NavigationTarget<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    val scope get() = lifecycleScope

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initLayout()

    abstract fun loadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        loadData()
    }
}
