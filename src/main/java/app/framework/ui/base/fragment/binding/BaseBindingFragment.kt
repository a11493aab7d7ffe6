package app.framework.ui.base.fragment.binding

typealias BaseBindingFragment = app.base.ui.fragment.binding.core.BaseBindingFragment
