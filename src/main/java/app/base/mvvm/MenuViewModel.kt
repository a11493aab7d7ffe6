package app.base.mvvm

/** The pop-up scenes' holder of their view-model base: [BaseViewModel] is the app's ViewModelHolder. */
object MenuViewModel {
    typealias BaseViewModel = app.ui.databinding.base.ViewModelHolder
}
