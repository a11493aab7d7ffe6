package app.scenes.impl.core.scene.popup.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.ads.core.loader.impl.AdProvider
import app.crypto.StringCipher
import app.diagnostics.util.AnalyticsDispatcher
import app.news.AdLoadChecker
import app.scenes.impl.core.scene.data.model.params.SceneParams
import app.sdk.ad.event.AdEvent
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import core.observable.ObservableData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The pop-up scenes' host page's state: what it was opened with ([params]), the pop-up it shows ([config]), the
 * step it is at ([currentStep]), its ads' events and whether a loaded ad waits to be shown ([showPending]).
 */
class PopupScenesViewModel : ViewModel() {

    companion object {
        @JvmField
        val TAG: String = StringCipher.decode(byteArrayOf(), 113)
    }

    lateinit var params: SceneParams
    lateinit var config: AdLoadChecker

    var currentStep = 0

    val adEvent = ObservableData<AdEvent>()
    val nativeAdStatus = ObservableData<AdStatus>()
    val showPending = AtomicBoolean(false)

    /** Whether the pop-up's own page shows now (its plain check). */
    fun isPopupEnabled(): Boolean = config.shouldShow(params)

    fun isInterstitialEnabled(): Boolean = !params.interstitialId.isNullOrBlank()

    fun isAdReady(activity: FragmentActivity, adId: String): Boolean =
        !activity.isFinishing && AdProvider.instance.validate(adId)

    fun onAdLoaded(adId: String) {
        showPending.set(true)
    }

    fun onNativeAdStatus(status: AdStatus) = nativeAdStatus.post(status)

    /** Takes the pop-up's action (its entry was tapped) and reports it. */
    fun openScene(activity: FragmentActivity) {
        AnalyticsDispatcher.dispatchEvent(params.eventName, getExtras())
        config.onActionClicked()
    }

    /** The report's key of the step the page was left at (a hidden string). */
    fun eventKey(): String = StringCipher.decode(byteArrayOf(), 207)

    /** The report's parameters: the scene's number and its ad places. */
    fun getExtras(): Map<String, String> = mapOf(
        eventKey() to "${params.sceneId}:$currentStep",
    )

    fun finishActivity(activity: FragmentActivity) = activity.finish()
}
