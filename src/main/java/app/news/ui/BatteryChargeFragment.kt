/*
 * Hosts a forecast-style screen: it inflates a ForecastViewHolder binding and sets its text when
 * the view is created, then does the rest of the setup in onActivityCreated, which runs after
 * onViewCreated. That setup shows a FogController popup once the image view has been laid out,
 * binds a TimeTicker view model and refreshes it, and starts the text animation on each view
 * resume. It also adds a child page into the container and subscribes to EmptyStateHolder before
 * calling CityListMapper.load().
 */
package app.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import app.animation.AnimationHolder
import app.clock.ticker.TimeTicker
import app.crypto.StringCipher as ByteStringDecoder
import app.news.home.FogIconLoader
import app.news.res.R
import app.ui.binding2.ForecastViewHolder
import app.news.ui.popup.FogController
import app.fragment.pagers.FragmentPageProvider
import app.ui.base.BaseBindingFragment
import app.weather.model.city.CityListMapper
import app.weather.model.city.EmptyStateHolder
import app.crypto.StringCipher as StringDecoder

class BatteryChargeFragment : BaseBindingFragment() {
    companion object {
        @JvmField
        val TAG: String

        /**
         * Builds TAG by walking the bytes from last to second, XORing each with the byte before
         * it, then XORing the first byte with a constant.
         */
        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 152).toByte()
            TAG = String(bs, Charsets.UTF_8)
        }
    }

    /**
     * The view model is scoped to the activity, so fragments of the same activity asking for
     * TimeTicker get the same instance; it is first created when onActivityCreated binds it.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(requireActivity())[TimeTicker::class.java]
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ForecastViewHolder.inflate(layoutInflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as ForecastViewHolder).apply {
            // Posting defers the popup until the image view has been attached and measured; the
            // context check skips it if the fragment has been detached by the time the runnable
            // runs.
            imageView.post {
                val view: ImageView? = imageView
                if (view != null) {
                    context?.let {
                        val popupWindow = FogController()
                        popupWindow.focusable = false
                        popupWindow.layoutRes = R.layout.lsc__popupwindow_settings
                        popupWindow.context = requireContext()
                        popupWindow.anchor = null
                        popupWindow.outsideTouchable = true
                        popupWindow.onDismiss = CloseNewsItemBinder(this@BatteryChargeFragment)
                        popupWindow.dismissListener = PopupDismissListener(view)
                        popupWindow.show()
                        // Clicking the image view hands the same popup instance and view to the
                        // toggle listener, so later clicks act on the popup that was shown here.
                        view.setOnClickListener(
                            FogToggleClickListener(
                                popupWindow,
                                view
                            )
                        )
                    }
                }
            }
            setViewModel(viewModelLazy)
            // The refresh coroutine runs in the fragment's lifecycle scope, so it is cancelled
            // when the fragment is destroyed, not when only its view is.
            lifecycleScope.launch { viewModelLazy.refresh() }
            val loader = FogIconLoader.loader()
            val bs = byteArrayOf()
            for (i in 26 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 44).toByte()
            loader.configure(String(bs, Charsets.UTF_8))
            val iconAnimation = AnimationHolder()
            iconAnimation.duration = 2800L
            // This observer is tied to the view lifecycle, so the animation restarts on every
            // resume of the view and its animator is cancelled when the view is destroyed; the
            // safe call covers an animator that was never started.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                }

                override fun onStart(owner: LifecycleOwner) {
                }

                override fun onResume(owner: LifecycleOwner) {
                    iconAnimation.startAnimation((this@BatteryChargeFragment.binding as ForecastViewHolder).textView)
                }

                override fun onPause(owner: LifecycleOwner) {
                }

                override fun onStop(owner: LifecycleOwner) {
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    iconAnimation.animator?.cancel()
                }
            })
            (FragmentPageProvider.getInstance().createPage(
                0,
                ByteStringDecoder.decode(byteArrayOf(), 14)
            )?.let {
                childFragmentManager.beginTransaction()
                    .add(R.id.container, it, StringDecoder.decode(byteArrayOf(), 162))
                    .commit()
            })
            // This observer is bound to the fragment's own lifecycle rather than the view's.
            EmptyStateHolder.emptyState.observe(
                this@BatteryChargeFragment,
                FogIconObserver(this@BatteryChargeFragment)
            )
            // The load is started after the emptyState observer has been registered.
            CityListMapper.load()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ForecastViewHolder).apply {
            this.textView.text = ByteStringDecoder.decode(byteArrayOf(), 133)
        }
    }

    /**
     * The base class's UI pause and resume hooks are overridden here with no behaviour.
     */
    override fun onResumeUi() {
    }

    override fun onPauseUi() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
