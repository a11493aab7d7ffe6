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

    /** Every notification chosen: the list is in manage mode. */
    val allSelected: Boolean get() = manageState.value == true

    fun updateAllSelected(all: Boolean) = updateManageState(all)
}

typealias NotifyViewModelFactory = ViewModelProvider.NewInstanceFactory
