package com.vellafen.sceneslib.ui.junkDetail

import androidx.databinding.ViewDataBinding
import app.ui.databinding.base.BaseFragment
import app.ui.databinding.base.ViewModelHolder

// The base fragment's view model under the property name the junk detail screen reads.
val <T : ViewDataBinding, VM : ViewModelHolder> BaseFragment<T, VM>.viewModel: VM
    get() = getViewModel4()
