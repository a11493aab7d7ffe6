/*
 * Shows a native ad for one placement and closes its host page when the ad reports certain
 * statuses or the close button is tapped. The create factory stores the placement id in both the
 * arguments and a field. onViewCreated reads the arguments first and starts loading into the
 * binding's container. Each ad result goes to statusListener before the page decides whether to
 * close. Closing goes through dismissHost, which prefers a SearchHost activity over finishing the
 * activity.
 */
package app.flow.ad.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.download.model.Callback2
import app.ads.sdk.loader.impl.AdLoader
import app.ui.state.host.StateHostFactory
import app.ad.feed.model.AnyAdResult as AdResult
import app.ads.view.SingleMediaNativeRenderer
import app.common.ui.base.host.fragment.BaseBindingFragment
import app.common.ui.base.host.fragment.SearchHost
import app.flow.core.unlock.res.databinding.UnlockBinding

class UnlockFragment : BaseBindingFragment() {
    /**
     * Used only when the arguments hold no placement id.
     */
    @JvmField var placementId = ""
    /**
     * Defaults to a listener that drops statuses, so the field is never null before create sets
     * it.
     */
    @JvmField var statusListener: Callback2<AdStatus> =
        IgnoreStatusListener

    object IgnoreStatusListener : Callback2<AdStatus> {
        override fun accept(status: AdStatus?) {
        }
    }

    /**
     * A SearchHost activity is asked to close and is not finished; any other activity is finished;
     * with no attached activity, nothing happens.
     */
    fun dismissHost(fragment: UnlockFragment) {
        val host = fragment.activity as? SearchHost
        host?.close()
        if (host == null) {
            fragment.activity?.finish()
        }
    }

    companion object UnlockFragmentFactory {
        init {
            // Decodes a chained XOR string whose value is not used
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (109 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * Only the id goes into the arguments, so after the system recreates the fragment with its
         * no-argument constructor the id survives but the listener falls back to
         * IgnoreStatusListener.
         */
        fun create(placementId: String, statusListener: Callback2<AdStatus>): UnlockFragment {
            return UnlockFragment().apply {
                arguments = Bundle().apply { putString(PLACEMENT_ID, placementId) }
                this.placementId = placementId
                this.statusListener = statusListener
            }
        }

        // The placement id's key in the arguments, which outlive a recreated page.
        private const val PLACEMENT_ID = "placementId"

        /** The factory under the name FlowFragmentProvider takes it by. */
        val factory: UnlockFragmentFactory get() = this
    }

    /**
     * Close requests from the base class are ignored; the page closes only through the button or
     * an ad status.
     */
    override fun onCloseRequested() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = UnlockBinding.inflate(
            inflater,
            container,
            false
        )
        // The button dismisses the host at once, whatever the ad's state.
        binding.closeButton.setOnClickListener { dismissHost(this);}
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.getInstance().loadAd(
            arguments?.getString(PLACEMENT_ID) ?: placementId,
            StateHostFactory.wrap(binding<UnlockBinding>().container),
            viewLifecycleOwner,
            SingleMediaNativeRenderer(),
            callback = object : Callback2<AdResult> {
                override fun accept(ret: AdResult) {
                    // The listener is told first, so it also sees the status that closes the page;
                    // for ordinal 6 it receives the status and then dismissHost runs.
                    statusListener.accept(ret.status)
                    // Close the page for the finishing ad states
                    when (ret.status.ordinal) {
                        // Ordinals 4, 6 and 7 all dismiss the same way; any other ordinal leaves
                        // the page open.
                        4 -> dismissHost(this@UnlockFragment)
                        6, 7 -> dismissHost(this@UnlockFragment)
                    }
                }
            })
    }

    /**
     * Only calls super; the fragment holds nothing of its own to release.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
