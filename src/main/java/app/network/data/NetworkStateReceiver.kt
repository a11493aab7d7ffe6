/*
 * Turns connectivity and Wi-Fi broadcasts into calls on the NetworkHelper singleton. onReceive
 * drops a null intent or action, logs the action, then switches on it. A Wi-Fi state code goes
 * through handleWifiState into wifiStateFlow, and a NetworkInfo extra goes through
 * handleNetworkInfo into onNetworkStateChanged. One action only reloads the Wi-Fi list, and an
 * authentication error code is reported as ERROR_AUTHENTICATING. Instances keep no state of their
 * own; the companion holds a shared initialized flag.
 */
package app.network.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiManager.WIFI_STATE_DISABLED
import android.net.wifi.WifiManager.WIFI_STATE_DISABLING
import android.net.wifi.WifiManager.WIFI_STATE_ENABLED
import android.net.wifi.WifiManager.WIFI_STATE_ENABLING
import android.net.wifi.WifiManager.WIFI_STATE_UNKNOWN
import app.common.log.LogHelper.lagMessage
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import java.util.concurrent.atomic.AtomicBoolean

class NetworkStateReceiver : BroadcastReceiver() {
    /**
     * 处理网络状态变化
     */
    fun handleNetworkInfo(networkInfo: NetworkInfo) {
        // Maps each platform state one-to-one; any other state, such as SUSPENDED, becomes
        // UNKNOWN.
        val state = when (networkInfo.state) {
            NetworkInfo.State.CONNECTED -> {
                // Connection info is loaded before onNetworkStateChanged runs below, so it is
                // already requested when CONNECTED is reported.
                NetworkHelper.getInstance().loadConnectInfo()
                NetworkState.CONNECTED
            }
            NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING
            NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED
            NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            else -> NetworkState.UNKNOWN
        }
        // Only TYPE_WIFI counts as Wi-Fi; mobile and every other network type report false.
        val isWifi = networkInfo.type == ConnectivityManager.TYPE_WIFI

        // Ordinary state changes carry error code 0 and an empty message, unlike the
        // authentication branch, which passes the raw error code.
        NetworkHelper.getInstance().onNetworkStateChanged(state,isWifi,0,"")
    }

    /**
     * 将 Wi-Fi 状态码转换为 WifiState 并发送
     */
    fun handleWifiState(wifiState: Int) {
        // The four known WifiManager codes map directly; WIFI_STATE_UNKNOWN and any unexpected
        // code fall to TYPE_WIFI_UNKNOWN, each case logging before returning its value.
        val state = when(wifiState) {
            WIFI_STATE_DISABLING -> {
                lagMessage(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 4),
                    oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 74))
                WifiState.TYPE_WIFI_DISABLING
            }
            WIFI_STATE_DISABLED -> {
                lagMessage(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 66),
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 247))
                WifiState.TYPE_WIFI_DISABLED
            }
            WIFI_STATE_ENABLING -> {
                lagMessage(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 158),
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 163))
                WifiState.TYPE_WIFI_ENABLING
            }
            WIFI_STATE_ENABLED -> {
                lagMessage(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 31),
                    oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 166))
                WifiState.TYPE_WIFI_ENABLED
            }
            else -> {
                lagMessage(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 113),
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 184))
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }
        // tryEmit does not suspend, so it can be called from onReceive, which is not a coroutine;
        // its Boolean result is ignored, so a rejected emit is lost silently.
        NetworkHelper.getInstance().wifiStateFlow.tryEmit(state)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // A null action also skips everything below, because the let block does not run.
        if (intent == null) return
        intent.action?.let {
            // Every non-null action is logged before dispatch, including actions no branch
            // matches, which are then ignored.
            lagMessage(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 198),
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 31) + it)
            when (it) {
                // 读取 Wi-Fi 状态码并分发
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 53) -> {
                    // A missing extra defaults to WIFI_STATE_UNKNOWN, which handleWifiState turns
                    // into TYPE_WIFI_UNKNOWN.
                    val wifiState = intent.getIntExtra(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 65), WIFI_STATE_UNKNOWN
                    )
                    lagMessage(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 106),
                        oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 88) + wifiState)
                    handleWifiState(wifiState)
                }
                // 根据 NetworkInfo 更新网络状态
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 196) -> {
                    // Without a NetworkInfo extra this branch reports nothing.
                    val networkInfo = intent.getParcelableExtra<NetworkInfo>(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 171))
                        networkInfo?.let { info ->
                            lagMessage(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 83),
                                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 43) + info.state
                                        + oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 184) + info.type)
                            handleNetworkInfo(info)
                        }
                }
                // 重新加载 Wi-Fi 列表
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 74) -> {
                    lagMessage(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 185),
                        oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 215))
                    // This branch reads no extras and only triggers the reload.
                    NetworkHelper.getInstance().loadWifiInfoList()
                }
                // 根据错误码上报认证错误
               oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 126) -> {
                      // The default of -1 marks a missing extra.
                      val authState = intent.getIntExtra(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 145), -1)
                   // return@let leaves the whole let block, so a missing code reports nothing.
                   if (authState == -1) return@let
                    // Both branches report ERROR_AUTHENTICATING with isWifi true and the raw code.
                    // They differ only in the log line and the message string: a code equal to
                    // WifiManager.ERROR_AUTHENTICATING takes the else branch, and every other code
                    // takes this one.
                    if (authState != WifiManager.ERROR_AUTHENTICATING) {
                        lagMessage(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 157),
                            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 198) + authState)
                        NetworkHelper.getInstance().onNetworkStateChanged(
                            NetworkState.ERROR_AUTHENTICATING,
                            true,authState, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 167))
                    } else {
                        lagMessage(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 136),
                            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 213))
                        NetworkHelper.getInstance().onNetworkStateChanged(
                            NetworkState.ERROR_AUTHENTICATING,
                            true,authState, oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 101))
                    }
               }
            }
        }
    }

    companion object {
        /**
         * JvmField exposes the flag to Java as a plain static field; this class itself never reads
         * or sets it.
         */
        @JvmField
        val initialized = AtomicBoolean(false)
    }
}
