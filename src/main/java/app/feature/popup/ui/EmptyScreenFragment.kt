/*
 * Runs a screen that inflates an ad layout, plays a progress animation, builds an image-anchored
 * popup, records an analytics event and loads an ad into a container view. The view binding and
 * the activity-scoped TimeTicker view model are the state the lifecycle callbacks share.
 * onViewCreated sets the title before onActivityCreated wires the popup, the view model, the
 * progress observer, the title animator and the ad request. setUpPopup loads the composition that
 * ProgressObserver later moves frame by frame as download progress arrives.
 */
package app.feature.popup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.crypto.StringCipher
import com.anim.holder.AnimatorHolder
import app.diagnostics.util.AnalyticsDispatcher
import com.app.main.feature.popup.widget.fog.FogController
import cn.umvandroiduq.ptctsalloy.R.layout as AdLayoutIds
import com.app.main.feature.res.databinding.AdLayoutBinding
import app.clock.ticker.TimeTicker
import com.core.ui.base.fragment.binding.BaseBindingFragment
import com.core.ui.lottie.source.AnimationLoader
import com.core.ui.lottie.source.SimpleAnimationComponent
import com.lifecycle.callbacks.LifecycleCallbacks
import app.ads.splash.impl.AdLoader
import com.sdk.ads.loader.core.container.AdContainer
import com.sdk.download.state.DownloadProgress
import io.reactivex.rxjava3.kotlin.subscribeBy

class EmptyScreenFragment : BaseBindingFragment<AdLayoutBinding>() {

    /**
     * Resolved against the activity, so the same TimeTicker instance is shared with anything else
     * scoped to that activity. The first access must happen while the fragment is attached, or
     * requireActivity throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[TimeTicker::class.java]
    }

    companion object {
        init {
            // Runs once, when the class is first initialized, and its result is discarded.
            StringCipher.decode(byteArrayOf(), 81)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): AdLayoutBinding {
        // attachToRoot is false, so the returned view is not added to group here.
        return DataBindingUtil.inflate(inflater, AdLayoutIds.ec__layout_empty_screen, group, false)
    }


    override fun setUpPopup() {
        // Decode the obfuscated bytes in place.
        val bytes = byteArrayOf()
        // Walks downward so each byte is XORed with its predecessor while that predecessor still
        // holds its stored value. A forward loop would XOR against bytes that were already
        // changed.
        for (index in 19 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so a fixed key stands in for it.
        bytes[0] = (bytes[0].toInt() xor 239).toByte()
        // The composition arrives asynchronously through a subscription tied to the scope from
        // lazyRoot. It is then set on progressAnim, whose frames ProgressObserver seeks.
        AnimationLoader(
            SimpleAnimationComponent(
                String(bytes, Charsets.UTF_8),
                ""
            )
        ).bind(lazyRoot.value.scope())
            .subscribeBy {
                binding().progressAnim.setComposition(it)
            }
    }


    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Decode the obfuscated bytes in place.
        val eventBytes = byteArrayOf()
        for (index in 15 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 221).toByte()
        AnalyticsDispatcher.track(String(eventBytes, Charsets.UTF_8))
        val image = binding().image
        // Posting defers the popup setup until the image's view has been processed. The check
        // skips the setup if the fragment lost its context in the meantime.
        image.post {
            if (image != null && context != null) {
                val popup = FogController()
                popup.cancelable = false
                popup.context = requireContext()
                popup.contentView = null
                popup.layoutId = AdLayoutIds.cs__popupwindow_settings
                popup.focusable = true
                popup.contentListener = PopupContentListener(this@EmptyScreenFragment)
                popup.dismissListener = PopupDismissListener(image)
                // The popup is built before the click listener is attached, so clicks only ever
                // reach a built popup.
                popup.build()
                image.setOnClickListener(
                    PopupClickListener(
                        popup, image
                    )
                )
            }
        }
        binding().setViewModel(viewModel)
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and
        // ProgressObserver never writes into a stale binding.
        DownloadProgress.progress.observe(viewLifecycleOwner, ProgressObserver(this))
        val animHelper = AnimatorHolder()
        animHelper.duration = 2800L
        // The title animation is attached on pause, and onResume does nothing.
        viewLifecycleOwner.lifecycle.addObserver( object: LifecycleCallbacks {
            override fun onResume(owner: LifecycleOwner) {

            }
            override fun onPause(owner: LifecycleOwner) {
                animHelper.attach(binding().title)
            }
            override fun onDestroy(owner: LifecycleOwner) {
                // The safe call covers the case where no animator exists, for example if the view
                // never paused.
                animHelper.animator?.cancel()
            }
        })
        val adLoader = AdLoader.getInstance()
        // Decode the obfuscated bytes in place.
        val placementBytes = byteArrayOf()
        for (index in 11 downTo 1) {
            placementBytes[index] = (placementBytes[index].toInt() xor placementBytes[index - 1].toInt()).toByte()
        }
        // This is the same chain as above, with the XOR operands swapped, which gives the same
        // result.
        placementBytes[0] = (158 xor placementBytes[0].toInt()).toByte()
        // The fragment is passed as the owner, and NewsStateConsumer receives the load outcome for
        // this fragment.
        adLoader
            .loadAd(
                String(placementBytes, Charsets.UTF_8),
                AdContainer.of(binding().container),
                this,
                AdContentViewHolder(),
                callback = NewsStateConsumer(this@EmptyScreenFragment)
            )

    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding().title.text = StringCipher.decode(byteArrayOf(), 219)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {

    }
}
