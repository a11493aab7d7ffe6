/*
 * Hosts a splash ad screen that removes itself through showSplashAd once an outcome is handled. On
 * activity creation it reports an analytics event and launches a 5000 ms TimeoutCoroutine on the
 * main dispatcher, handing it a runnable that reports -3. It then observes the ad status with
 * AdStateObserver. That observer and AdEventHandler reach back into this fragment for its lazily
 * built result observer, its binding and its timeoutState.
 */
package app.lifecycle.coroutine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.dn.vi.app.scaffold.BtnInterfaceObserver

import app.base.kit.common.util.ext.Extensions
import app.lifecycle.ad.core.api.AdConfigCenter
import app.lifecycle.coroutine.databinding.OpenLayoutSplashAdBinding
import app.scaffold.ui.base.page.fragment.BaseBindingFragment
import app.scaffold.ui.base.page.timeout.TimeoutCoroutine
import app.scaffold.ui.base.page.timeout.TimeoutHelper
import app.logging.AdEventLogger as Logger
import app.diagnostics.util.AnalyticsDispatcher as Reporter
import app.crypto.StringCipher as StringCodec

import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

class SplashAdFragment : BaseBindingFragment<OpenLayoutSplashAdBinding>() {

    companion object {

        /**
         * Returns the same BtnInterfaceObserver on every call, built with this fragment on first
         * use.
         */
        fun getObserver(fragment: SplashAdFragment): BtnInterfaceObserver = fragment.observerLazy.value

        // Removes the fragment through its parent fragment manager, if that one is available.
        fun showSplashAd(fragment: SplashAdFragment) {
            var childFragmentManager: FragmentManager? = null
            // parentFragmentManager throws when the fragment is not attached. That case is caught,
            // so a detached fragment is left as it is.
            try {
                childFragmentManager = fragment.parentFragmentManager
            } catch (ignored: Exception) {
            }
            if (childFragmentManager != null) {
                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.remove(fragment)
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * lazy builds the observer once per fragment instance and shares it among all callers of
     * getObserver.
     */
    private val observerLazy: Lazy<BtnInterfaceObserver> = lazy { BtnInterfaceObserver(this) }

    /**
     * Null until onActivityCreated assigns it. AdStateObserver then marks it done when a status
     * arrives.
     */
    var timeoutState: TimeoutHelper.State? = null

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): OpenLayoutSplashAdBinding {
        return OpenLayoutSplashAdBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Reporter.report(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 65))

        val adState = TimeoutHelper(lifecycleScope)

        val counter = Runnable {
            if (Extensions.isLoggable(1)) {
                Logger.debug(
                    StringCodec.decode(byteArrayOf(), 135)
                        .toString()
                )
            }
            getObserver(this@SplashAdFragment).dispatchResult(-3)
        }

        // The same State object goes to the timeout coroutine and to timeoutState, so
        // AdStateObserver's compareAndSet works on the state that coroutine holds.
        val timerState = TimeoutHelper.State()

        adState.scope.launch(
            Dispatchers.Main,
            block = TimeoutCoroutine(
                adState,
                5000L,
                timerState,
                counter,
                null),
        )

        // Assigned after the launch but before the status observer is registered, so
        // AdStateObserver finds it set.
        timeoutState = timerState
        // Tying observation to viewLifecycleOwner stops status updates once the view is destroyed.
        AdConfigCenter.get().adStatus.observe(viewLifecycleOwner, AdStateObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAdFinished() {
    }
}
