/*
 * Moves ad status changes onto the main thread and holds the per-ad state that subclasses share.
 * dispatchStatus wraps a status and an optional message in a StatusCallbackHandler, runs it at
 * once on the main looper, and otherwise posts it through mainHandler. The atomic flags hold state
 * for subclasses to read, and elapsedMillis times events from construction.
 */
package ad.manager.callback

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import app.crypto.StringCipher as ByteStringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import ad.manager.callback.TimeoutCallback as AdManager

abstract class AdWrapperBase : AdManager() {
    val mainHandler = Handler(Looper.getMainLooper())
    val createdAt = System.currentTimeMillis()

    @JvmField var rewardedFlag: AtomicBoolean = AtomicBoolean(false)
    @JvmField var loadedFlag: AtomicBoolean = AtomicBoolean(false)
    @JvmField var reportedFlag: AtomicBoolean = AtomicBoolean(false)
    @JvmField val closedFlag = AtomicBoolean(false)
    @JvmField val clickedFlag = AtomicBoolean(false)
    @JvmField val errorFlag = AtomicBoolean(false)
    @JvmField var destroyedFlag: AtomicBoolean = AtomicBoolean(false)
    @JvmField val shownFlag = AtomicBoolean(false)
    @JvmField var showFailedFlag: AtomicBoolean = AtomicBoolean(false)

    init {
        AdStatus.NORMAL
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 47)
        }
    }

    // Hook for subclasses; does nothing by default.
    open fun onDispatch(status: AdStatus, s: String) {
    }

    fun dispatchStatus(status: AdStatus, s: String = "") {
        val statusCallback = StatusCallbackHandler(status, this, s)
        // On the main thread the handler runs before dispatchStatus returns; from any other thread
        // it runs later, once the main looper reaches the posted message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            statusCallback.accept(true)
        } else {
            mainHandler.post(CallbackRunnable(statusCallback))
        }
    }

    /**
     * Wall-clock time since construction: createdAt 1000 and now 4500 gives 3500. A change to the
     * system clock skews it.
     */
    fun elapsedMillis(): Long = System.currentTimeMillis() - createdAt
}
