package app.core.lib.data.model.impl

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager

import app.crypto.StringCipher as BuilderDecoder
import app.crypto.StringCipher as StringDecoder
import app.device.MacAddressReader
import app.core.util.context.appContext
import app.util2.WifiHelper

import com.vellafen.sceneslib.manager.network.ConnectInfo

import app.crypto.StringCipher

suspend fun getConnectInfo(): ConnectInfo {
    // 连接状态
    var type = ConnectInfo.NetworkType.NOT_CONNECTED
    // 连接信息
    var connectInfo: String? = null
    var wifiInfo: WifiInfo? = null
    // 信号强度：0-4
    var signalLong = 0
    var ipConfiguration: String? = null
    var linkSpeed: String? = null
    var macAddress: String? = null

    // 当前是否有连接到网络
    val isConnected = try {
        val connectivityManager =
            appContext
                .getSystemService(StringCipher.decrypt(byteArrayOf(), 34)) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } == true
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo?.let { it.isConnected } == true
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
    val netStatus =
        // 1、当前网络未连接
        if (!isConnected) {
            1
        } else {
            val isConnectWifi =
                // 当前是否连接wifi
                try {
                    val connectivityManager =
                        appContext
                            .getSystemService(StringCipher.decrypt(byteArrayOf(), 34)) as ConnectivityManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val capabilities = connectivityManager.getNetworkCapabilities(
                            connectivityManager.activeNetwork
                        )
                        capabilities?.run {
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        } == true
                    } else {
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        activeNetworkInfo?.run {
                            this.isConnected && this.type == ConnectivityManager.TYPE_WIFI
                        } == true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

            // 2、当前是否wifi连接
            if (isConnectWifi) {
                6
            } else {
                // 3、移动网络
                val telephonyManager =
                    appContext
                        .getSystemService(StringDecoder.decode(byteArrayOf(), 33)) as TelephonyManager
                val networkType = telephonyManager.networkType
                when (networkType) {
                    // 5G
                    TelephonyManager.NETWORK_TYPE_NR -> 5
                    // 2G
                    TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_IDEN -> 2
                    // 3G
                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> 3
                    // 4G
                    TelephonyManager.NETWORK_TYPE_LTE -> 4
                    else -> 7
                }
            }
        }

    when (netStatus) {
        1 -> {
            connectInfo = StringDecoder.decode(byteArrayOf(), 42)
            type = ConnectInfo.NetworkType.NOT_CONNECTED
        }
        2 -> {
            connectInfo = StringCipher.decrypt(byteArrayOf(), 39)
            type = ConnectInfo.NetworkType.MOBILE_2G
        }
        3 -> {
            connectInfo = StringCipher.decrypt(byteArrayOf(), 50)

            type = ConnectInfo.NetworkType.MOBILE_3G
        }
        4 -> {
            connectInfo = StringCipher.decrypt(byteArrayOf(), 13)
            type = ConnectInfo.NetworkType.MOBILE_4G
        }
        5 -> {
            connectInfo = StringDecoder.decode(byteArrayOf(), 206)
            type = ConnectInfo.NetworkType.MOBILE_5G
        }
        6 -> {
            type = ConnectInfo.NetworkType.WIFI
            wifiInfo = try {
                WifiHelper.wifiManager.connectionInfo
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (wifiInfo != null) {
                var ssid = wifiInfo.ssid ?: ""
                if (ssid.startsWith('"') && ssid.endsWith('"')) {
                    ssid = ssid.substring(1, ssid.length - 1)
                }
                connectInfo = ssid
                connectInfo = if (ssid == StringDecoder.decode(byteArrayOf(), 48)) StringCipher.decrypt(byteArrayOf(), 189) else ssid
                signalLong = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
                val ip = wifiInfo.ipAddress
                ipConfiguration = "${ip and 0xFF}" + StringDecoder.decode(byteArrayOf(), 74) + ((ip shr 8) and 0xFF) + StringDecoder.decode(byteArrayOf(), 204) + ((ip shr 16) and 0xFF) + StringDecoder.decode(byteArrayOf(), 207) + (ip shr 24 and 0xFF)
                linkSpeed = BuilderDecoder.appendDecoded(byteArrayOf(), 9, StringBuilder().append(wifiInfo.linkSpeed))
                macAddress = MacAddressReader.getMacAddress()
                if (null == macAddress) {
                    macAddress = wifiInfo.macAddress
                }
            }
        }
        else -> {
            connectInfo = StringCipher.decrypt(byteArrayOf(), 22)
            type = ConnectInfo.NetworkType.UNKNOWN
        }
    }
    return ConnectInfo(type, connectInfo, ipConfiguration, linkSpeed, macAddress, signalLong)
}
