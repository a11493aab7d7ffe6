package app.util2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** launchSafely under the name the tools menu calls. */
fun <T> ViewModel.launchInScope(block: suspend () -> T): Job = launchSafely(block)

/** launchSafely in SceneInitializer's form: the view model and its step. */
fun <T> launchScoped(model: ViewModel, block: suspend () -> T): Job = model.launchSafely(block)
