package lib.scenes.app.feature.tools.dust.page.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The dust-clean page's chosen tab (0 or 1; the page starts on 1). */
class DustViewModel : ViewModel() {
    val stateLiveData = MutableLiveData<Any>(1)
}

typealias DustViewModelFactory = ViewModelProvider.NewInstanceFactory
