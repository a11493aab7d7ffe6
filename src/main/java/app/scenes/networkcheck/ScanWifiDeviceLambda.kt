/*
 * Scans for Wi-Fi devices on the currently connected SSID, streaming each found device through the
 * view model's result channel and handing the scan's Boolean outcome to onResult, or false when no
 * SSID is known.
 */
package app.scenes.networkcheck

import android.util.Log
import app.device.scan.ScanState
import app.permission.state.WifiDevice
import com.vellafen.sceneslib.manager.network.ConnectInfo
import lib.common.callback.ItemConsumer
import app.crypto.StringCipher as ByteStringDecoder

class ScanWifiDeviceLambda(
    private val viewModel: NavigatorListener,
    private val onResult: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        //连接
        val wifiInfo = viewModel.wifiState.currentConnection()?.info as ConnectInfo?
        val ssid = wifiInfo?.ssid
        if (ssid.isNullOrEmpty()) {
            onResult(false)
        }else{
            val start = System.currentTimeMillis()
            val wifiDeviceList = ArrayList<WifiDevice>()
            val callbackTest = ItemConsumer<WifiDevice> {
                Log.i(
                    ByteStringDecoder.decode(byteArrayOf(), 47),
                    ByteStringDecoder.decode(byteArrayOf(), 102) + it
                )
                wifiDeviceList.add(it)
                // Emits the same growing list instance after every addition, so receivers see all
                // devices found so far.
                viewModel.resultChannel.emit(wifiDeviceList)
            }
            val state =
                (viewModel.scanState.liveData.value as ScanState).scan(ssid, callbackTest)
            // keep the scan visible for at least 8 seconds
            val time = System.currentTimeMillis() - start
            // E.g. a 3000 ms scan waits 5000 ms more; 8000 ms or longer reports at once.
            if (time < 8000) {
                viewModel.awaitDelay(8000 - time)
            }
            onResult(state)
        }
    }
}
