package app.ui.binding.base

import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel

/**
 * The binding page base of the pages that cast their binding and view model themselves
 * (NewsMultiFragment): BindingFragment with any binding and view model.
 */
abstract class PageBindingFragment : BindingFragment<ViewDataBinding, ApiViewModel>()
