package app.storage.scan2

import app.diagnostics.util.AppProxy

object ScanLimits {
    @JvmStatic
    fun resolveLimit(defaultLimit: Int): Int {
        // A fixed limit is used while the proxy is not ready
        if (!AppProxy.isReady) {
            return 1301
        }
        return defaultLimit
    }
}
