package lib.feature.permission.report

import app.diagnostics.util.AnalyticsDispatcher

/** Reports a permission that the user did not grant (the permission's name as the event). */
object PermissionReporter {
    fun reportDenied(permission: String) = AnalyticsDispatcher.dispatchEvent(permission)
}
