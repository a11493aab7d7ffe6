package com.vellafen.baselib.ui.mvvm

/** The scene pages' view model base under the envelope page's name. */
typealias BaseViewModel = app.ui.databinding.base.ViewModelHolder
