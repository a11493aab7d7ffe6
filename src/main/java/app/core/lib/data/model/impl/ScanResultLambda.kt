package app.core.lib.data.model.impl

import android.net.wifi.ScanResult

import app.util2.WifiHelper

suspend fun getScanResult(): List<ScanResult>? = try {
    WifiHelper.wifiManager.scanResults
} catch (e: Exception) {
    e.printStackTrace()
    null
}
