package com.base.ui.core.page.fragment

// The page base classes under the names the pipe module's pages use.
typealias BaseBindingFragment = app.common.ui.base.host.fragment.BaseBindingFragment
typealias FragmentProvider = androidx.fragment.app.Fragment
typealias SearchHost = app.common.ui.base.host.fragment.SearchHost
