package app.items.store

import app.packages.scan.DispatchedScanLambda
import app.packages.scan.PackageScanJob
import app.packages.scan.ScanLambda
import app.storage.ScopeHelper
import kotlin.coroutines.CoroutineContext

/** ItemStore's forms of starting the scan steps: each runs its step in ScopeHelper's scope. */
fun ScopeHelper.launch(task: ScanLambda) = launch { task.scan() }

fun ScopeHelper.launch(task: DispatchedScanLambda) = launch { task.run() }

/** Runs the package scan [job] in [context] and returns when it is done. */
suspend fun withContext(context: CoroutineContext, job: PackageScanJob) = kotlinx.coroutines.withContext(context) { job.run() }
