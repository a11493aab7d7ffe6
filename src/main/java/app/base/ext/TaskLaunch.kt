package app.base.ext

import androidx.lifecycle.ViewModel
import app.util2.launchSafely
import kotlinx.coroutines.Job

/** Runs [block] in the view model's scope (ScopeUtil's launchSafely under the name its callers use). */
fun <T> ViewModel.launchTask(block: suspend () -> T): Job = launchSafely(block)
