/*
 * Shows two native ads, in the primary and secondary containers, using the unit ids and status
 * observers the factory puts in before the view is created. The loads are bound to the view
 * lifecycle. The secondary ad's result goes to StatusBackgroundObserver. Pressing close reports
 * CLOSE to primaryStatusObserver and then finishes the host activity.
 */
package app.ui.unlock.redpack.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.download.model.Callback2
import app.ad.api.load.core.AdLoader
import app.ad.api.load.core.view.wrap
import app.ad.common.click.setThrottledClickAction
import app.ads.view.SingleMediaNativeRenderer
import app.feature.core.unlock.ui.databinding.UnlockRedPackBinding
import app.lib.base.ui.fragment.binding.BaseBindingFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 开锁红包界面
 */
class UnlockRedPackFragment : BaseBindingFragment() {

    companion object {
        /**
         * This finishes the whole host activity, not just the fragment, and does nothing if the
         * fragment is no longer attached.
         */
        internal fun closeFragment(fragment: UnlockRedPackFragment) {
            fragment.activity?.finish()
        }
    }

    var primaryText: String = ""

    var secondaryText: String = ""

    /**
     * Both defaults ignore every status, so a fragment made without the factory still runs without
     * reporting anything.
     */
    var primaryStatusObserver: Callback2<AdStatus> = IdleStatusObserver

    var secondaryStatusObserver: Callback2<AdStatus> = DefaultStatusObserver

    private object IdleStatusObserver : Callback2<AdStatus> {

        override fun accept(status: AdStatus?) {
        }

    }

    private object DefaultStatusObserver : Callback2<AdStatus> {

        override fun accept(status: AdStatus?) {
        }

    }

    override fun initData() {
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        return UnlockRedPackBinding.inflate(
            inflater, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The primary ad uses an explicit single-media renderer, and AdEntry handles its render
        // failures; the secondary load leaves the renderer to the loader's default.
        AdLoader.getInstance().loadAd(
            primaryText,
            (mBinding as UnlockRedPackBinding).primaryAdContainer.wrap(),
            viewLifecycleOwner,
            SingleMediaNativeRenderer(),
            renderFailedObserver = AdEntry(this@UnlockRedPackFragment)
        )
        AdLoader.getInstance().loadAd(
            secondaryText,
            (mBinding as UnlockRedPackBinding).secondaryAdContainer.wrap(),
            viewLifecycleOwner,
            renderFailedObserver = StatusBackgroundObserver(this@UnlockRedPackFragment)
        )
        (mBinding as UnlockRedPackBinding).closeButton.setThrottledClickAction {
            // The status is reported before the activity is finished, so the event is sent while
            // the fragment is still attached.
            primaryStatusObserver.accept(AdStatus.CLOSE)
            closeFragment(this@UnlockRedPackFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
