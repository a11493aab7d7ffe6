/*
 * Shows a full-screen, transparent dialog that hosts a native ad for one placement and reports
 * back through a result callback. create must build the fragment, because it is the only place
 * that sets params, and every lifecycle method reads params. onCreateView inflates the binding;
 * onViewCreated then sets up the window and decides from the placement id and cached flag whether
 * to load. If it loads, AdLoader renders the ad into the binding's container, with handlers that
 * get this fragment. Otherwise the dialog sets result -2 and dismisses itself, and onDismiss sends
 * an ERROR result to the callback and clears it.
 */
package app.ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.feed.model.AdResult
import app.download.model.Callback2
import app.lifecycle.AppContainer
import cn.umvandroiduq.ptctsalloy.R.style as ResourceIds
import app.lifecycle.databinding.DialogViews
import app.process.trackError
import app.process.MenuViewModel.ui.app.autosize.tracker.BaseFragment
import app.process.MenuViewModel.ui.app.autosize.tracker.ThemedDialog
import app.ads.splash.impl.AdLoader
import app.crypto.StringCipher
import app.ui.state.host.ViewGroupStateHost
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import ad.mediation.config.AdSlotConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdDialogFragment : BaseFragment() {

    companion object {
        init {
            StringCipher.StringDecoder.decode(byteArrayOf(), 224)
        }

        // Доступ к параметрам из обработчиков
        fun getParams(instance: AdDialogFragment): AdParams = instance.params

        fun create(params: AdParams, resultCallback: Callback2<AdResult<AdSlotConfig>>): AdDialogFragment {
            val fragment = AdDialogFragment()
            fragment.params = params
            fragment.resultCallback = resultCallback
            return fragment
        }
    }
    
    private lateinit var params: AdParams
    /**
     * Nullable so onDismiss can clear it after use; a second dismissal then sends nothing.
     */
    internal var resultCallback: Callback2<AdResult<AdSlotConfig>>? = null
    /**
     * Assigned in onCreateView, which runs before onViewCreated, where binding.adContainer becomes
     * the ad's host view.
     */
    internal lateinit var binding: DialogViews

    override fun getTheme(): Int = ResourceIds.OpenThemeDialog_Full

    /**
     * The !! throws if the resource lookup returns null rather than falling back to another
     * background.
     */
    override fun getBackground(): Drawable {
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    override fun getDialogWidth(): Int = FrameLayout.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = FrameLayout.LayoutParams.MATCH_PARENT

    /**
     * When enabled is false, extraView becomes GONE and so takes no layout space, rather than only
     * being hidden.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = DataBindingUtil.inflate<DialogViews>(inflater, AppContainer.open_dialog_ad, container, false, null)
        if (params.enabled) {
            binding.extraView.visibility = View.VISIBLE
        } else {
            binding.extraView.visibility = View.GONE
        }
        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ThemedDialog(context, theme)
        // A dim amount of 0 keeps the screen behind this transparent dialog from being darkened.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun onFirstShow() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // window is null when no dialog is attached, and then all window setup is skipped.
        dialog?.window?.let { window ->
            val decor = window.decorView
            ViewHelper.setFlags(byteArrayOf(), 114, decor, 5638)
            // layoutInDisplayCutoutMode exists only from API 28. The attributes are assigned back
            // because editing the returned copy alone does not apply the change to the window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        }
        
        val id = params.placementId
        // This local holds params.cached, not params.preload.
        val preload = params.cached
        
        val tag = ByteStringDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(), 64)
        val builder = StringBuilder()
        ViewHelper.appendDecoded(byteArrayOf(), 245, builder, id)
        trackError(tag, builder.append(ByteStringDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(), 42))
            .append(preload).toString())
        
        // The decision works like this. An empty id stops. A cached ad proceeds without
        // validation. Otherwise AdLoader must validate the id. For example, id "a" with cached
        // false that fails validation starts preloadAd("a") for a later showing, then this dialog
        // closes without showing an ad.
        val canProceed: Boolean
        
        if (id.isEmpty()) {
            trackError(StringCipher.StringDecoder.decode(byteArrayOf(), 47),
                StringCipher.StringDecoder.decode(byteArrayOf(), 225))
            canProceed = false
        } else if (!preload) {
            if (!AdLoader.instance.validate(id)) {
                trackError(StringCipher.StringDecoder.decode(byteArrayOf(), 165),
                    StringCipher.StringDecoder.decode(byteArrayOf(), 65))
                AdLoader.instance.preloadAd(id)
                canProceed = false
            } else {
                canProceed = true
            }
        } else {
            canProceed = true
        }
        
        if (canProceed) {
            // The handlers get this fragment so they can reach params through getParams and reach
            // the internal resultCallback.
            AdLoader.instance.loadNativeAd(
                id,
                ViewGroupStateHost(binding.adContainer),
                this,
                AdDialogInitHandler(this),
                AdDialogEventHandler(this)
            )
        } else {
            setResult(-2)
            // The state-loss variant still dismisses if the host state is already saved.
            // Dismissing runs onDismiss, so the callback still gets a result.
            dismissAllowingStateLoss()
        }
    }

    override fun getRequestCode(): Int = 49

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The status is always ERROR here, whatever closed the dialog. retryable only chooses
        // which message string goes with it.
        resultCallback?.accept(
            AdResult(
                AdSlotConfig(params.placementId),
                AdStatus.ERROR,
                if (params.retryable) {
                    StringCipher.StringDecoder.decode(byteArrayOf(), 225)
                } else {
                    StringCipher.StringDecoder.decode(byteArrayOf(), 59)
                }
            )
        )
        resultCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Adapts a status-only consumer by forwarding result.status and dropping the slot config and
     * message.
     */
    class AdResultCallback(private val delegate: Callback2<in AdStatus>) : Callback2<AdResult<AdSlotConfig>> {
        override fun accept(result: AdResult<AdSlotConfig>) {
            delegate.accept(result.status)
        }
    }

    class AdParams(
        val placementId: String,
        val cached: Boolean,
        val preload: Boolean,
        val enabled: Boolean
    ) {
        /**
         * Mutable, and left out of equals and hashCode, so two params that differ only in
         * retryable compare equal.
         */
        var retryable: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is AdParams && placementId == other.placementId && cached == other.cached &&
                preload == other.preload && enabled == other.enabled
        }

        /**
         * Each flag adds 1 or 0 after multiplying by 31. With cached true, preload false and
         * enabled true, this gives ((h*31+1)*31+0)*31+1, where h is placementId's hash.
         */
        override fun hashCode(): Int {
            var result = placementId.hashCode()
            result = result * 31 + (if (cached) 1 else 0)
            result = result * 31 + (if (preload) 1 else 0)
            result = result * 31 + (if (enabled) 1 else 0)
            return result
        }

        /**
         * Joins a label before each of the four constructor values; retryable is not included.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCipher.StringDecoder.decode(byteArrayOf(), 170)).append(placementId)
                .append(StringCipher.StringDecoder.decode(byteArrayOf(), 131)).append(cached)
                .append(StringCipher.StringDecoder.decode(byteArrayOf(), 9)).append(preload)
                .append(StringCipher.StringDecoder.decode(byteArrayOf(), 180)).append(enabled)
            return ViewHelper.completeString(byteArrayOf(-95), 136, builder)
        }
    }
}
