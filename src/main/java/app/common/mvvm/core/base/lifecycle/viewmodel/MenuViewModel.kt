package app.common.mvvm.core.base.lifecycle.viewmodel

// androidx's ViewModel under the name the view-model holders extend.
typealias MenuViewModel = androidx.lifecycle.ViewModel
