package core.lifecycle

import androidx.lifecycle.ViewModelProvider

/** androidx's ViewModel under the name the factories bound their models by. */
typealias ViewModelBase = androidx.lifecycle.ViewModel

/** androidx's ViewModelProvider; [Factory] is its factory. */
class ViewModelSource {
    interface Factory : ViewModelProvider.Factory
}
