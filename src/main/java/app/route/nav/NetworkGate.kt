/*
 * Decides whether a connection request may go ahead and logs each decision through EventTracker.
 * Unless the request is forced, it needs a non-null pre-interceptor value and a last refresh time
 * that is non-negative. On success it stores the current time in MMKV, sends true to the callback
 * once and clears it, then cancels and clears the pending job. getConnectDelay picks a wait time
 * from the current network state and a stored long.
 */
package app.route.nav

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.di.mmkv.AppComponentHolder
import app.online.config.SessionManager
import app.util.coroutine.CoroutineUtils
import app.ads.splash.impl.RouteBuilder
import app.download.model.Callback2
import app.sdk.storage.MmkvStore
import app.process.EventTracker
import app.crypto.StringCipher as StringAppender
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import kotlinx.coroutines.Job as Task

class NetworkGate {

    var job: Task? = null

    /**
     * Works once: after the first successful request it is called with true and then set to null.
     */
    var callback: Callback2<Boolean>? = null

    /**
     * Returns true when the request goes ahead and false when a check fails. Setting joinForce
     * skips both checks.
     */
    fun requestConnection(from: String, joinForce: Boolean = false): Boolean {
        val tag = ByteStringDecoder.decode(byteArrayOf(), 198)
        val builder = StringBuilder()
        // The log text is a decoded prefix, then the origin, a decoded separator and joinForce.
        StringAppender.appendDecoded(byteArrayOf(), 87, builder, from)
        EventTracker.trackEvent(tag,
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 137)).append(joinForce).toString())
        if (!joinForce) {
            if (RouteBuilder.instance.preInterceptors.value == null) {
                EventTracker.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 184),
                    ByteStringDecoder.decode(byteArrayOf(), 192))
                return false
            }
            val lastSyncStartTime = SessionManager.lastRefreshTime.value
            // A null time means the value was never set. Negative values are also rejected, but
            // zero passes.
            if (lastSyncStartTime == null || lastSyncStartTime < 0) {
                EventTracker.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 125),
                    "${StringCipher.decode(byteArrayOf(), 9)}$lastSyncStartTime${ByteStringDecoder.decode(byteArrayOf(), 176)}")
                return false
            }
        }
        EventTracker.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 175),
            ByteStringDecoder.decode(byteArrayOf(), 92))
        MmkvStore.instance.mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 255), System.currentTimeMillis())
        // The callback is called before the job is cancelled.
        callback?.accept(true)
        callback = null
        job?.cancel()
        job = null
        return true
    }

    /**
     * Worked example: with a network and a stored value of 500 the wait is 10_000. A stored value
     * of 1000 or more gives 3000. With no network the wait is 0. A missing value reads as 0, which
     * gives 10_000.
     */
    fun getConnectDelay(): Long {
        with(AppComponentHolder.baseAppComponent.context()) {
            var isNetworkAvailable = false
            try {
                val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // On Q and later, only cellular, Wi-Fi or ethernet transports count as available.
                // Older versions use activeNetworkInfo.isConnected.
                isNetworkAvailable = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    } ?: false
                } else {
                    cm.activeNetworkInfo?.run { isConnected } == true
                }
            } catch (e: Exception) {
                // If the lookup throws, availability stays false, so the method returns 0.
                e.printStackTrace()
            }
            val connected: Boolean = isNetworkAvailable
            return if (connected) if (MmkvStore.instance.mmkv.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 225), 0L) < 1000) 10_000L else 3000 else 0
        }
    }

    companion object {

        /**
         * A lazily created shared instance that both observers use.
         */
        val instance: NetworkGate by CoroutineUtils.createLazy { NetworkGate() }

        init {
            // The decoded value is discarded.
            StringCipher.decode(byteArrayOf(), 49)
        }
    }
}
