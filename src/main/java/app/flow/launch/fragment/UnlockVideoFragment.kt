package app.flow.launch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ad.AdLoader
import com.tz.gg.appproxy.config.bean.FlowPath
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The unlock page of a flow step: it shows the place's full-screen ad (app.ad.AdLoader) and tells its
 * observer each state of it; the page closes once the ad closes or fails.
 */
class UnlockVideoFragment : Fragment() {
    private var observer: Observer<AdStatus>? = null
    var adKey: String = ""
        private set
    var flowPath: FlowPath? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.loadAd(requireContext(), adKey, true) { status ->
            if (status != null) observer?.onChanged(status)
            if (status == AdStatus.CLOSE || status == AdStatus.ERROR) activity?.finish()
        }
    }

    companion object {
        fun newInstance(observer: Observer<AdStatus>, adKey: String, flowPath: FlowPath): UnlockVideoFragment =
            UnlockVideoFragment().also {
                it.observer = observer
                it.adKey = adKey
                it.flowPath = flowPath
            }
    }
}
