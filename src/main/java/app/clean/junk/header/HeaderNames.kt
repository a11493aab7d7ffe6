package app.clean.junk.header

import app.download.model.RetryConfig
import app.storage.ScopeHelper

// The header's binding under the name its update step reads it by.
val CleanHeaderHolder.binding get() = mBinding

/** The header's update step after a finished scan (ScanHeaderUpdateCoroutine's updateUI), run by ScopeHelper. */
class AdProvider(private val holder: CleanHeaderHolder, private val config: RetryConfig, unused: Any?) {
    suspend fun run() = updateUI(holder, config)
}

fun ScopeHelper.launch(task: AdProvider) = launch { task.run() }
