package app.task

import androidx.lifecycle.ViewModelProvider

/** androidx's ViewModel under the name AppViewModelFactory imports. */
typealias TaskViewModel = androidx.lifecycle.ViewModel

/** The provider's factory under AppViewModelFactory's name: an androidx ViewModelProvider.Factory. */
object TaskViewModelProvider {
    interface Factory : ViewModelProvider.Factory
}
