package com.vellafen.baselib.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

typealias BaseViewModel = androidx.lifecycle.ViewModel

/**
 * A page bound to getLayoutId()'s layout ([getBinding]), with the view model of [getViewModel]: once its view
 * is made it runs [initView], [initObserver] and [initData].
 */
abstract class BaseMvvmFragment<B : ViewDataBinding> : Fragment() {

    private var binding: B? = null

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseViewModel

    abstract fun initView()

    abstract fun initObserver()

    abstract fun initData()

    fun getBinding(): B = checkNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        made.lifecycleOwner = viewLifecycleOwner
        binding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()
        initView()
        initObserver()
        initData()
    }
}
