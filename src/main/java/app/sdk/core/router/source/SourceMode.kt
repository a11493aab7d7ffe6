package app.sdk.core.router.source

/**
 * Whether the SDK's source mode is on; it picks the source that app.net.meta.RequestMetadata sends.
 * The SDK's config sets it; no file of the tree hands that config over, so it is off until set.
 */
object SourceMode {
    @JvmStatic
    @Volatile
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
