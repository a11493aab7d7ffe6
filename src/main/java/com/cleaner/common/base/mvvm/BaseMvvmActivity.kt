package com.cleaner.common.base.mvvm

import androidx.databinding.ViewDataBinding
import app.ui.databinding.base.BaseActivity
import app.ui.databinding.base.ViewModelHolder

/**
 * The data-binding activity in the form whose page makes its view model as a plain holder
 * and reads it (mViewModel) and its binding (mBinding) in their own types.
 */
abstract class BaseMvvmActivity<B : ViewDataBinding, VM : ViewModelHolder> : BaseActivity<B, ViewModelHolder>() {

    val mBinding: B get() = binding

    @Suppress("UNCHECKED_CAST")
    val mViewModel: VM get() = getViewModel5() as VM
}
