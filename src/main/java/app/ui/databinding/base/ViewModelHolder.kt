package app.ui.databinding.base

import app.common.mvvm.core.base.lifecycle.viewmodel.MenuViewModel
import app.text.spans.Sentinel
import core.observable.ObservableData

abstract class ViewModelHolder() : MenuViewModel() {

    val finishSignal = ObservableData<Boolean>()

    // Each posted value makes the observing fragment dismiss its dialog
    val viewModelData = ObservableData<Sentinel>()

    /** Dismisses the guide this holder shows, where it shows one. */
    open fun dismissGuide() {}


}
