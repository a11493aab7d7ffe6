/*
 * Holds a launch flow's parameters and turns them into analytics events and ad preloads. flowState
 * must be assigned before either method is called, because both methods read it.
 */
package app.flow.launch.fragment

import app.ads.splash.impl.AdLoader
import app.diagnostics.util.AnalyticsDispatcher
import com.tz.gg.appproxy.config.bean.FlowPath as FlowAdParams
import androidx.lifecycle.ViewModel

class FlowViewModel : ViewModel() {

    lateinit var flowState: FlowAdParams

    companion object {
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (161 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Built once on the first removeFlow call; reassigning flowState afterwards does not change
     * this map.
     */
    private val flowMap: Map<String, String?> by lazy {
        flowState.buildExtras()
    }

    /**
     * Sends the key as the event name, together with the cached extras.
     */
    fun removeFlow(key: String) {
        AnalyticsDispatcher.dispatchEvent(key, flowMap)
    }

    /**
     * Maps steps 1 to 4 to their ad keys; any other index gives "" and returns early, as does a
     * null or empty key, so nothing is preloaded.
     */
    fun selectFlowValue(index: Int) {
        val key = when(index) {
            1 -> flowState.stepAd1
            2 -> flowState.stepAd2
            3 -> flowState.stepAd3
            4 -> flowState.stepAd4
            else -> ""
        }
        key?.also {
            if (it.isEmpty()) return
            AdLoader.instance.preloadAd(it)
        }
    }

}
