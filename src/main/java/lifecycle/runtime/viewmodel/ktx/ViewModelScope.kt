package lifecycle.runtime.viewmodel.ktx

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

/** A view model's scope (androidx.lifecycle's viewModelScope) under the name the photo pages import. */
val ViewModel.viewModelScope: CoroutineScope get() = lifecycleViewModelScope
