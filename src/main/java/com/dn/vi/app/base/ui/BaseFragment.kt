package com.dn.vi.app.base.ui

/** The plaque's page base: the pop-up pages' binding fragment. */
typealias BaseFragment = app.base.lib.core.ui.fragment.BaseBindingFragment
