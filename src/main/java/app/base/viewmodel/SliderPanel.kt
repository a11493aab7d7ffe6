package app.base.viewmodel

// The view model base with `launch` under the name the scratch card's view model gives it.
typealias SliderPanel = app.ui.base3.BaseViewModel
