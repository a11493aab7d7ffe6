package app.scenes.base.util

import androidx.lifecycle.ViewModel
import app.util2.launchSafely
import kotlinx.coroutines.Job

/** Runs [block] in [viewModel]'s scope (launchSafely). */
fun <T> launchInScope(viewModel: ViewModel, block: suspend () -> T): Job = viewModel.launchSafely(block)
