package app.events.dispatch

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ads.splash.impl.AdLoader
import app.ads.splash.impl.RouteBuilder
import app.base.mvvm.MenuViewModel
import app.crypto.StringCipher as ByteStringDecoder
import app.util.coroutine.CoroutineUtils
import app.download.model.Response2
import app.events.loader.AdLoadChecker
import app.logging.LogProvider
import com.tz.gg.appproxy.config.bean.FlowPath as FlowAdParams
import app.store2.ExtraWriter
import kotlinx.coroutines.withTimeoutOrNull
import app.crypto.StringCipher
import core.observable.ObservableData
import java.util.concurrent.atomic.AtomicBoolean

class PopupScenesViewModel : MenuViewModel.BaseViewModel() {

    companion object {
        @JvmField
        val logTag: String

        init {
            // XOR-chained bytes decoded in place
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (233 xor bs[0].toInt()).toByte()
            logTag = String(bs, Charsets.UTF_8)
        }
    }

    val itemsData = ObservableData<List<Any>>()
    val countData = ObservableData<Int>()
    val readyData = ObservableData<Response2<Boolean>>()

    lateinit var popupConfig: FlowAdParams
    lateinit var router: AdLoadChecker

    val finished = AtomicBoolean(false)

    fun hasTitle(): Boolean = !popupConfig.stepAd2.isNullOrEmpty()

    fun hasConfig(): Boolean = !popupConfig.stepAd1.isNullOrEmpty()

    fun requireConfig(): FlowAdParams = popupConfig

    fun requireRouter(): AdLoadChecker = router

    fun buildParams(scene: String): Map<String, String> {
        return popupConfig.buildExtras().toMutableMap().also {
            it[StringCipher.decode(byteArrayOf(), 15)] = scene
        }
    }

    fun getExtras(): Map<String, String> = popupConfig.buildExtras()

    /** The report's parameters: the config's extras (the guide page's name for them). */
    fun getParams(): Map<String, String> = getExtras()

    @JvmName("routerOf")
    fun getRouter(): AdLoadChecker = router

    fun finishActivity(activity: FragmentActivity) {
        finished.compareAndSet(false, true)
        activity.finish()
    }

    fun trackAndOpen(activity: FragmentActivity, slot: String): Boolean {
        val loaded = AdLoader.getInstance().validate(slot)
        val flowKey = popupConfig.flowKey
        val action = if (loaded) StringCipher.decode(byteArrayOf(), 90)
        else ByteStringDecoder.decode(byteArrayOf(), 186)
        val info = RouteBuilder.getInstance().findRoute(slot)
        val sceneType = info?.type ?: ByteStringDecoder.decode(byteArrayOf(), 119)
        val state = if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) StringCipher.decode(byteArrayOf(), 19)
        else ByteStringDecoder.decode(byteArrayOf(), 175)
        ExtraWriter.reportEvent(flowKey, action, slot, sceneType, state)
        return loaded
    }

    suspend fun waitForReady(timeout: Long): Boolean {
        val logger = LogProvider.logger()
        // XOR-chained bytes decoded in place
        val bs = byteArrayOf()
        for (i in 22 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (18 xor bs[0].toInt()).toByte()
        logger.log("$logTag ${String(bs, Charsets.UTF_8)}$timeout")
        return withTimeoutOrNull(timeout) {
            while (readyData.peek() == null) {
                CoroutineUtils.delay(100L)
            }
            true
        } ?: false
    }

}
