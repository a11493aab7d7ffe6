package app.ui.base

// The view-model base with launch() and UI events (app.ui.base3.BaseViewModel) under the names the
// binding screens use; DefaultApiViewModel is the same class, made as it stands.
typealias ApiViewModel = app.ui.base3.BaseViewModel

typealias DefaultApiViewModel = app.ui.base3.BaseViewModel
