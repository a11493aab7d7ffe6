package com.app.base.arch.viewmodel

/** The view-model base under the name the recycle bin's view model imports. */
typealias BaseViewModel = app.ui.base3.BaseViewModel
