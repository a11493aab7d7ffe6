package com.vellafen.api.biz.ad

import ad.mediation.config.AdSlotConfig
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ad.feed.model.AdResult
import app.ads.core.loader.impl.AdProvider
import app.ads.sdk.databinding.ActivityAdBinding
import app.ads.splash.impl.AdConfigLoader
import app.ads.splash.impl.AdDismissHandler
import app.ads.splash.impl.AdLaunchHandler
import app.ads.splash.impl.AdListenerChain
import app.download.model.Callback2
import app.ui.state.host.ActivityStateHost
import app.view.host.HostListener
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

/**
 * The full-screen ad page that the ad launchers (app/ad/dialog/AdManager, app/ad/AdLoader) start:
 * it asks AdProvider for the place's ad, shown into this activity, with its loading cover
 * (CleanFragmentHost) until the ad shows. Each result goes through AdListenerChain to the caller's
 * callback (AdDismissHandler); the page finishes when the ad closes or fails.
 */
class AdActivity : AppCompatActivity() {

    lateinit var contentView: ActivityAdBinding
    private var adListener: HostListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = intent.getSerializableExtra(EXTRA_REQUEST) as? AdRequest
        if (request == null) {
            finish()
            return
        }
        contentView = ActivityAdBinding.inflate(layoutInflater)
        setContentView(contentView.root)
        contentView.CleanFragmentHost.visibility = if (request.showLoading) View.VISIBLE else View.GONE
        @Suppress("UNCHECKED_CAST")
        adListener = AdProvider.instance.loadNativeAd(
            request.placementId, ActivityStateHost(this), this,
            AdConfigLoader(request) as Callback2<AdSlotConfig>,
            AdListenerChain(AdDismissHandler(this, request)) as Callback2<AdResult<AdSlotConfig>>,
        )
    }

    override fun onDestroy() {
        adListener?.close()
        adListener = null
        super.onDestroy()
    }

    /** What a caller asks for: the ad place, the extra that goes into its config, the loading cover. */
    open class AdRequest(val placementId: String) : Serializable {
        @JvmField var key: String? = null
        @JvmField var value: String? = null
        /** Set once the ad shows. */
        @JvmField var isPending = false
        var showLoading = true
        var shakeGuideEnabled = true
        var scene: String?
            get() = key
            set(v) { key = v }
        var extra: String?
            get() = value
            set(v) { value = v }
    }

    // The request under the names its callers use.
    open class AdParams(placementId: String) : AdRequest(placementId)
    open class Params(placementId: String) : AdParams(placementId) {
        var shouldLoad: Boolean
            get() = showLoading
            set(v) { showLoading = v }
    }
    class LaunchParams(placementId: String) : Params(placementId) {
        var enabled: Boolean
            get() = showLoading
            set(v) { showLoading = v }
    }
    class Options(placementId: String) : Params(placementId)
    class LaunchOptions(placementId: String) : Params(placementId)

    companion object {
        private const val EXTRA_REQUEST = "ad_request"

        /** The caller's callback of the page that shows now (AdDismissHandler hands it each result). */
        @JvmField
        var callbackRef: AtomicReference<Callback2<AdResult<AdSlotConfig>>>? = null

        @JvmStatic
        fun startActivity(context: Context, params: AdRequest, callback: Callback2<AdResult<AdSlotConfig>>?) {
            @Suppress("UNCHECKED_CAST")
            callbackRef = AtomicReference(callback ?: AdLaunchHandler.INSTANCE as Callback2<AdResult<AdSlotConfig>>)
            val intent = Intent(context, AdActivity::class.java).putExtra(EXTRA_REQUEST, params)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
