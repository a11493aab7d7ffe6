package app.core.events

/**
 * 状态回调接口
 */
interface StatusCallback {
    fun onReady()
    fun onStarted()
    fun onVisibilityChanged(b: Boolean)
    fun onError(e: Throwable)
    fun onStopped()
}
