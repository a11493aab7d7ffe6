package app.ui.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

// Runs the block in the view model's scope (on the main thread), cancelled when the view model is cleared.
fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launchIn(block = block)
