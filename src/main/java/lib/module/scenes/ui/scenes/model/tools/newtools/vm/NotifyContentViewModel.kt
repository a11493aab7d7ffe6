package lib.module.scenes.ui.scenes.model.tools.newtools.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The notification list's state: manage mode (all chosen) and whether the choice changed. */
class NotifyContentViewModel : ViewModel() {

    val manageState = MutableLiveData<Boolean>()

    val selectChanged = MutableLiveData<Boolean>()

    fun updateManageState(manage: Boolean) {
        manageState.value = manage
    }
}

typealias NotifyViewModelFactory = ViewModelProvider.NewInstanceFactory
