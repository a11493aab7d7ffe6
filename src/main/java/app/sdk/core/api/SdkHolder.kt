/*
 * Holds one process-wide SdkConfig: the first trySetSdk call wins, and later calls return false.
 */
package app.sdk.core.api

import java.util.concurrent.atomic.AtomicReference

object SdkHolder {
    private val sdkRef = AtomicReference<SdkConfig>()

    fun trySetSdk(sdk: SdkConfig): Boolean {
        return sdkRef.compareAndSet(null, sdk)
    }
}
