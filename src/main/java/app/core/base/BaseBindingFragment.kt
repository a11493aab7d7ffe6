package app.core.base

typealias BaseBindingFragment<T> = app.base.ui.core.fragment.binding.BaseBindingFragment<T>
